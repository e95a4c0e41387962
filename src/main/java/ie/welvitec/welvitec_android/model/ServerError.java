/*
 * The value BasePresenter.executeForData passes to onFailure when a response's isSuccess is false.
 * getMessage returns the server's Message.
 */
package ie.welvitec.welvitec_android.model;

import ie.welvitec.welvitec_android.model.net.ResponseServerModel;

/**
 * A request the server answered without success; the message is the server's.
 */
public class ServerError extends Exception {

    public ServerError(ResponseServerModel<?> response) {
        super(response.getMessage());
    }
}
