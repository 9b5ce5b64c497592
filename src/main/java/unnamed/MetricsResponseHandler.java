/*
 * Wraps another Apache HttpClient ResponseHandler so that request metrics are recorded before the
 * response is handled. handleResponse stores the elapsed request time and status code. It also
 * stores the content length and type, each only when ResponseUtils finds a value. It then finishes
 * the recorder and returns whatever the delegate produces from the same response.
 */
package unnamed;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class MetricsResponseHandler implements ResponseHandler {
    public final ResponseHandler delegate;
    public final MetricsRecorder metrics;
    public final TimeRange requestTimer;

    public MetricsResponseHandler(ResponseHandler responseHandler, TimeRange timeRange, MetricsRecorder metricsRecorder) {
        this.delegate = responseHandler;
        this.requestTimer = timeRange;
        this.metrics = metricsRecorder;
    }

    @Override
    public Object handleResponse(HttpResponse httpResponse) throws IOException {
        this.metrics.setRequestTime(this.requestTimer.elapsed());
        this.metrics.setStatusCode(httpResponse.getStatusLine().getStatusCode());
        Long contentLength = ResponseUtils.contentLength(httpResponse);
        if (contentLength != null) {
            this.metrics.setRequestSize(contentLength);
        }
        String contentType = ResponseUtils.contentType(httpResponse);
        if (contentType != null) {
            this.metrics.setContentType(contentType);
        }
        // finish runs before the delegate handles the response. The metrics are therefore complete
        // even if the delegate throws, and the recorded time excludes the delegate's work.
        this.metrics.finish();
        return this.delegate.handleResponse(httpResponse);
    }
}
