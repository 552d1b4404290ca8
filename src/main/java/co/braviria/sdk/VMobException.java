package co.braviria.sdk;

/**
 * A failure reported by the VMob SDK.
 */
public class VMobException extends Exception
{
    public VMobException(String message)
    {
        super(message);
    }

    public VMobException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
