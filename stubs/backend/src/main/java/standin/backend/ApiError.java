/*
 * Stand-in for the app's backend (stubs/backend): a refused request, answered in the error form
 * that the app reads into its MiddlewareError (code, title, status, message, detail).
 */
package standin.backend;

import java.util.Map;

class ApiError extends RuntimeException {
    final int status;
    final String code;
    final String title;

    ApiError(int status, String code, String title, String message) {
        super(message);
        this.status = status;
        this.code = code;
        this.title = title;
    }

    Map<String, Object> body() {
        return Json.obj("code", code, "title", title, "status", status, "message", getMessage(), "detail", getMessage());
    }

    String contentType() {
        return "application/json";
    }
}
