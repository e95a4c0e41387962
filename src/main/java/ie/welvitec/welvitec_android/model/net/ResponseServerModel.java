/*
 * BasePresenter.executeForData unwraps this envelope. It calls onSuccess with Data, or, when
 * IsSuccess is false, calls onFailure with a ServerError carrying Message.
 */
package ie.welvitec.welvitec_android.model.net;

/**
 * The envelope of every server answer: Data is set when IsSuccess is true, Message says why not.
 */
public class ResponseServerModel<T> {
    private boolean IsSuccess;
    private String Message;
    private T Data;

    public boolean isSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public T getData() {
        return Data;
    }
}
