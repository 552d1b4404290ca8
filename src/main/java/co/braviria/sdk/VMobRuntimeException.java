package co.braviria.sdk;

/**
 * A misuse of the VMob SDK, such as calling it before {@link VMob#init}.
 */
public class VMobRuntimeException extends RuntimeException
{
    public VMobRuntimeException(String message)
    {
        super(message);
    }
}
