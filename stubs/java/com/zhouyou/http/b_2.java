package com.zhouyou.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zhouyou.http.e.a_2;
import com.zhouyou.http.model.ApiResult;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the HTTP client: a GET off the main thread, its JSON read with Gson, the callback on
 * the main thread. The system property app.server replaces the URL's scheme, host and port.
 */
public class b_2 {
    private final String url;

    private b_2(String url) {
        this.url = url;
    }

    public static b_2 d(String url) {
        return new b_2(url);
    }

    public <T extends ApiResult<R>, R> void a(com.zhouyou.http.c.b_2<T, R> proxy) {
        Type type = ((ParameterizedType) proxy.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Reader in = new InputStreamReader(new URL(address()).openStream(), StandardCharsets.UTF_8)) {
                T result = new Gson().fromJson(in, type);
                main.post(() -> {
                    if (result.code == 0) {
                        proxy.callback.a(result.data);
                    } else {
                        proxy.callback.a(new a_2(result.code, result.msg));
                    }
                });
            } catch (Exception e) {
                main.post(() -> proxy.callback.a(new a_2(-1, String.valueOf(e.getMessage()))));
            }
        }).start();
    }

    private String address() {
        String server = System.getProperty("app.server");
        if (server == null) {
            return url;
        }
        URI uri = URI.create(url);
        return server + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }
}
