package com.pelvavik.plugin;

import android.content.Context;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

public abstract class AbstractHttpTask extends BaseTask implements ResultCallback, RequestTask {

    @Override
    public Result request() {
        Result result;
        HttpRequest request = new HttpRequest();
        request.url = ApiConstants.BASE_URL + this.getBaseUrl();
        Request.RetryStrategy retryStrategy = new Request.RetryStrategy();
        retryStrategy.count = this.getRetryCount();
        request.retryStrategy = retryStrategy;
        this.attachParams(request);
        this.startTime = System.currentTimeMillis();
        HttpResponse response = null;
        HttpClient httpConnection = new UrlConnectionClient(3000, 3000);

        try {
            httpConnection.requestTime = System.currentTimeMillis();
            response = httpConnection.send(request);
            if (response.getResponseCode() == 200) {
                result = Results.fromResponse(response.getBody());
            } else {
                result = Results.fromErrorCode(ErrorCode.HTTP_SERVER_CODE_ERROR.code);
            }
        } catch (HttpResponse.RequestException requestException) {
            // 按底层 IO 异常类型映射错误码
            IOException exception = requestException.getIoException();
            if (exception instanceof UnknownHostException) {
                result = Results.fromErrorCode(ErrorCode.HTTP_UNKNOWN_HOST_ERROR.code);
            } else if (exception instanceof SocketTimeoutException) {
                result = Results.fromErrorCode(ErrorCode.HTTP_SOCKET_TIMEOUT_ERROR.code);
            } else {
                result = Results.fromErrorCode(ErrorCode.HTTP_SERVER_RESPONSE_ERROR.code);
            }
        } catch (Throwable throwable) {
            result = Results.fromErrorCode(ErrorCode.HTTP_SERVER_RESPONSE_ERROR.code);
        } finally {
            if (response != null) {
                try {
                    response.getConnection().disconnect();
                } catch (Exception ignored) {
                }
            }
        }

        this.endTime = System.currentTimeMillis();
        this.reportResult(request, result);
        return result;
    }

    public AbstractHttpTask(Context context) {
        super(context);
    }

    public AbstractHttpTask(Context context, Map<String, Object> params) {
        super(context, params);
    }

    public AbstractHttpTask(Context context, String dialogMessage) {
        super(context, dialogMessage);
    }

    public AbstractHttpTask(Context context, String dialogMessage, Map<String, Object> params) {
        super(context, dialogMessage, params);
    }

    public void attachParams(Request request) {
        RequestParams params = new RequestParams(this.tag, this.extras);
        ((HttpRequest) request).body = this.encodeParams(params.build()).toString();
    }

    @Override
    public Object execute(Object result) {
        return this.parseResponse((Result) result);
    }

    public Object parseResponse(Result result) {
        return null;
    }

    public abstract String getBaseUrl();

    public abstract String getPath();

    public int getRetryCount() {
        return 1;
    }

    public void reportResult(Request request, Result result) {
    }
}
