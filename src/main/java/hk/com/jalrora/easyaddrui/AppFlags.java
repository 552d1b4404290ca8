package hk.com.jalrora.easyaddrui;

/** Debug switches of the address library; both off in a release. */
class AppFlags {
	static boolean debug = false;
	static boolean debugEnabled = false;
}
