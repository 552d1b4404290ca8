/*
 * Produces nine made-up news items covering different content shapes (a long title, no title, no
 * text at all, text only), shuffles their order and delivers the list after a two-second delay.
 * Click tracking and impressions do nothing.
 */
package com.pelrabex.gmalite.provider.mock;

import android.net.Uri;
import android.os.Handler;

import com.pelrabex.gmalite.provider.GMALiteDataProvider;
import com.pelrabex.gmalite.provider.NewsDataProvider;
import com.pelrabex.gmalite.provider.model.NewsModelWrapper;

import java.util.ArrayList;
import java.util.Collections;

public class MockNewsDataProvider implements NewsDataProvider {

    @Override
    public void getNews(final GMALiteDataProvider.DataProviderCallBack<ArrayList<NewsModelWrapper>> newsCallback) {
        final ArrayList<NewsModelWrapper> modelWrappers = new ArrayList<>();
        // Each item starts with a placeholder image and the same link; the switch below sets
        // title, body and image by index.
        for (int i = 0; i < 9; i++) {

            String imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/missing_card_image").toString();
            String title = null;
            String body = null;
            String location = "mcdmobileapp://web?link=";
            // The web address is appended to the fixed prefix as is, without encoding.
            String linkUrl = location+"http://www.google.com";
            switch (i) {
                case 0:
                    title = "Mock News Title";
                    body = "Mock description about the Mock News";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_clubhouse_card_400_400").toString();
                    break;

                case 1:
                    title = "Mock News Title That it's Extremely long that actually can even replace the description text";
                    body = "Body 1 with lots of body text. Ut enim ad minim quis ader vyeniam quis nostrud.";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_el_maco_card_400_400").toString();
                    break;

                // Index 2 has neither title nor body and index 3 only a body, so views fed by this
                // provider must accept null for both.
                case 2:
                    title = null;
                    body = null;
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_grand_big_mac_card").toString();
                    break;

                case 3:
                    title = null;
                    body = "Mock news that has only description text";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_passa_po_v25_card").toString();
                    break;

                case 4:
                    title = "Treat yourself this afternoon!";
                    body = "Body 1 with lots of body text. ut enim ad minim ques ader vyeniam quls nostrud.";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_clubhouse_card_400_400").toString();
                    break;

                case 5:
                    title = "Treat yourself this afternoon!2";
                    body = "Body 1 with lots of body text. ut enim ad minim ques ader vyeniam quls nostrud.";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_el_maco_card_400_400").toString();
                    break;

                case 6:
                    title = "Treat yourself this afternoon!3";
                    body = "Body 1 with lots of body text. ut enim ad minim ques ader vyeniam quls nostrud.";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_grand_big_mac_card").toString();
                    break;

                case 7:
                    title = "Treat yourself this afternoon!4";
                    body = "Body 1 with lots of body text. ut enim ad minim ques ader vyeniam quls nostrud.";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_passa_po_v26").toString();
                    break;

                case 8:
                    title = "Treat yourself this afternoon!5";
                    body = "Body 1 with lots of body text. ut enim ad minim ques ader vyeniam quls nostrud.";
                    imageUrl = Uri.parse("android.resource://com.ralnotra.app/drawable/mock_voucher_mellan_latte_cappouchino_15kr_juni").toString();
                    break;

            }

            MockNewsWrapper newsWrapper = new MockNewsWrapper(title, body, imageUrl,linkUrl);
            modelWrappers.add(newsWrapper);
        }
        // Shuffled in place on each call, so a position in the delivered list does not match the
        // index that built the item.
        Collections.shuffle(modelWrappers);

        // A Handler made with no arguments uses the calling thread's Looper, so this method must
        // be called on a thread that has one, such as the main thread; the callback then runs on
        // that same thread 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                newsCallback.onSuccess(modelWrappers);
            }
        }, 2000);
    }

    @Override
    public void trackNewsClick(NewsModelWrapper newsModelWrapper) {

    }

    @Override
    public void impressNews(NewsModelWrapper newsModelWrapper) {

    }

}
