/* Part of the back-end stand-in (see StubServer): an error answer, sent as R = code and msg. */
package stubserver;

public final class ApiError extends Exception {
    final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
