// Stand-in for Fast Android Networking's Rx2ANRequest: one HTTP request, sent through OkHttp when its Observable is subscribed.
package com.rx2androidnetworking;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Rx2ANRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final Type STRING_MAP = new TypeToken<Map<String, String>>() { }.getType();

    private final String url;
    private final Map<String, String> headers;
    // null for a GET, which has no body.
    private final Map<String, String> bodyParameters;

    private Rx2ANRequest(String url, Map<String, String> headers, Map<String, String> bodyParameters) {
        this.url = url;
        this.headers = new LinkedHashMap<>(headers);
        this.bodyParameters = bodyParameters == null ? null : new LinkedHashMap<>(bodyParameters);
    }

    public <T> Observable<T> getObjectObservable(Class<T> objectClass) {
        return Observable.fromCallable(() -> {
            String reply = send();
            T result;
            try {
                result = GSON.fromJson(reply, objectClass);
            } catch (JsonParseException e) {
                throw new ANError(0, "parseError", e);
            }
            if (result == null) {
                throw new ANError(0, "parseError", null);
            }
            return result;
        });
    }

    public Observable<JSONObject> getJSONObjectObservable() {
        return Observable.fromCallable(() -> {
            String reply = send();
            try {
                return new JSONObject(reply);
            } catch (JSONException e) {
                throw new ANError(0, "parseError", e);
            }
        });
    }

    private String send() throws ANError {
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        if (bodyParameters != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> field : bodyParameters.entrySet()) {
                form.add(field.getKey(), field.getValue());
            }
            request.post(form.build());
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            String reply = response.body().string();
            if (!response.isSuccessful()) {
                // The reply body is read but not put into the ANError; the library's ANError
                // carries it as the error body for a server error.
                throw new ANError(response.code(), "responseFromServerError", null);
            }
            return reply;
        } catch (IOException e) {
            throw new ANError(0, "connectionError", e);
        }
    }

    /**
     * Turns an object into name/value pairs under its Gson names. An object whose fields are not
     * all plain values adds nothing.
     */
    private static Map<String, String> flatten(Object object) {
        try {
            Map<String, String> fields = GSON.fromJson(GSON.toJson(object), STRING_MAP);
            return fields == null ? new LinkedHashMap<>() : fields;
        } catch (JsonParseException e) {
            return new LinkedHashMap<>();
        }
    }

    public static class GetRequestBuilder {

        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder addHeaders(Object headerObject) {
            headers.putAll(flatten(headerObject));
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(url, headers, null);
        }
    }

    public static class PostRequestBuilder {

        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        // Keyed by name: a name added again keeps its first position and takes the last value.
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addHeaders(Object headerObject) {
            headers.putAll(flatten(headerObject));
            return this;
        }

        public PostRequestBuilder addBodyParameter(Object object) {
            bodyParameters.putAll(flatten(object));
            return this;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public Rx2ANRequest build() {
            return new Rx2ANRequest(url, headers, bodyParameters);
        }
    }
}
