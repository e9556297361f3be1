/*
 * Checked exception that carries an integer error code alongside its message.
 */
package app.core;

public final class ErrorCodeException extends Exception {
    public final int code;

    public ErrorCodeException(final String message, final int code) {
        super(message);
        this.code = code;
    }
}
