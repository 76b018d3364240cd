/*
 * Process-wide singleton that builds a Retrofit service from a BaseApi and runs its requests on
 * RxJava. createService configures OkHttp from that BaseApi and the RxRetrofitApp flags and
 * remembers the BaseApi, so request must follow it and always works with the last one set. request
 * refuses a URL already in flight. Each CatchSubscriber records itself through a callback into the
 * parallel urls and subscribers lists and gets a cancel callback that runs cancelByUrl. cancelAll
 * and cancelMatching remove entries from the same two lists.
 */
package com.telvedor.retrofitnet.lib;

import com.telvedor.retrofitnet.lib.api.BaseApi;
import com.telvedor.retrofitnet.lib.exception.RetryNet;
import com.telvedor.retrofitnet.lib.http.cookie.CookieInterceptor;
import com.telvedor.retrofitnet.lib.http.cookie.DataInterceptor;
import com.telvedor.retrofitnet.lib.subscribers.CatchSubscriber;
import com.telvedor.retrofitnet.util.L;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {
    private BaseApi api;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile HttpManager instance;
    private Retrofit retrofit;
    /**
     * Kept in step with urls: addSubscriber appends to both, and every cancel path removes the
     * matching entry from both.
     */
    private List<CatchSubscriber> subscribers = new ArrayList<>();
    private List<String> urls = new ArrayList<>();

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    private HttpManager() {
        subscribers = new ArrayList<>();
    }

    public Object createService(final BaseApi api, final Class service) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(api.getConnectionTime(), TimeUnit.SECONDS);

        // Exactly one of the two interceptors is installed; the caching one also receives the
        // request URL.
        if (api.isCache()) {
            //设置缓存
           builder.addInterceptor(new CookieInterceptor(api.isCache(), api.getUrl()));
        } else {
            builder.addInterceptor(new DataInterceptor());
        }
        //debug
        if (RxRetrofitApp.isDebug()) {
            builder.addInterceptor(createLoggingInterceptor());
        }
        //支持https 的证书认证
        L.e("XX","isOpenHttps " + RxRetrofitApp.isOpenHttps());
        if (RxRetrofitApp.isOpenHttps()) {
            // 使用系统默认的证书校验
            X509TrustManager x509m = null;
            SSLContext sslContext = null;
            try {
                // Initialising with a null KeyStore makes the factory use the platform's default
                // trusted certificates, and the first trust manager is taken as the X509 one.
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                x509m = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, new TrustManager[]{x509m}, new SecureRandom());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
            builder.sslSocketFactory(sslContext.getSocketFactory(), x509m);
        }
        // Each call replaces the previous Retrofit, with Gson converting bodies and the RxJava2
        // adapter letting service methods return Observables.
        retrofit = new Retrofit.Builder().client(builder.build())
                //解析方式
                .addConverterFactory(GsonConverterFactory.create())
                //适配器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //baseurl
                .baseUrl(api.getBaseUrl()).build();
        // Read later by request and the subscriber it creates, so the service must be created for
        // the same BaseApi right before its request is issued.
        this.api = api;
        return retrofit.create(service);
    }

    /**
     * 处理http请求
     *
     * @param observable 被观察者
     */

    public void request(Observable observable) {
        // Nothing is sent until createService has run at least once.
        if (api == null || retrofit == null) {
            return;
        }
        L.e("HttpManager", "isCache " + api.isCache());
        // A second request for a URL still listed is dropped silently, so each URL has at most one
        // live request through this path.
        if (urls.contains(api.getUrl())) {
            L.e("HttpManager", "以存在访问 " + api.getUrl() + " ，被禁止访问 " + urls);
            return;
        }

        // RetryNet decides retries, bindUntilEvent ends the stream when the bound activity pauses,
        // work runs on the io scheduler and results arrive on the main thread.
        Observable scheduled = observable.retryWhen(new RetryNet())
                .compose(api.getRxAppCompatActivity().bindUntilEvent(ActivityEvent.PAUSE))//用于管理生命周期
                .subscribeOn(Schedulers.io())
               .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The callback lets the subscriber record itself and its URL in the tracking lists.
        CatchSubscriber subscriber = new CatchSubscriber(api, (build, netUrl) -> addSubscriber(build, netUrl));
        //订阅完成后，取消该次订阅
        subscriber.setOnCancelSub(netUrl -> cancelByUrl(netUrl));
        scheduled.subscribe(subscriber);
    }

    /**
     * 记录每条协议
     *
     * @param build
     * @param netUrl
     */
    private void addSubscriber(CatchSubscriber build, String netUrl) {
        L.e("HttpManager", "记录访问");
        urls.add(netUrl);
        subscribers.add(build);
    }

    /**
     * 取消某条具体协议
     *
     * @param netUrl
     */
    private void cancelByUrl(String netUrl) {
        CatchSubscriber cathchSubscriber = null;
        // Only the first subscriber with this URL is unsubscribed and removed; breaking right
        // after the removals avoids iterating a list that was just modified.
        for (CatchSubscriber observer : subscribers) {
            if (observer.getApi().getUrl().equals(netUrl)) {
                cathchSubscriber = observer;
                L.e("HttpManager", "访问结束....取消访问");
                L.e("HttpManager", "访问结束.1...netUrl " + urls.size() + " observables " + subscribers.size());
                cathchSubscriber.unsubscribe();
                urls.remove(netUrl);
                subscribers.remove(observer);
                L.e("HttpManager", "访问结束.2...netUrl " + urls.size() + " observables " + subscribers.size());
                break;
            }
        }

    }

    /**
     * 全取消
     */
    public void cancelAll() {
        for (CatchSubscriber rxSubscribers : subscribers) {
            rxSubscribers.unsubscribe();
            L.e("HttpManager", "取消访问");
        }
        urls.clear();
        subscribers.clear();

    }

    /**
     * 取消Url匹配的请求，这里采用模糊匹配的方式
     *
     * @param urlArr 对指定接口的匹配方式
     */
    public void cancelMatching(Object... urlArr) {
        L.e("HttpManager", "取消访问 执行");
        // A null array cancels everything, while an empty array cancels nothing.
        if (urlArr == null) {
            cancelAll();
        } else {
            for (int i = 0; i < urlArr.length; i++) {
                // Matching is by substring, so pattern "user" cancels "api/user/info"; each
                // pattern handles only the first matching URL, and the breaks after removing from
                // subscribers and urls stop both loops before they iterate a modified list.
                for (String url : urls) {
                    if (url.contains(String.valueOf(urlArr[i]))) {
                        for (CatchSubscriber subscriber : subscribers) {
                            if (subscriber.getApi().getUrl().equals(url)) {
                                subscriber.unsubscribe();
                                subscribers.remove(subscriber);
                                urls.remove(url);
                                L.e("HttpManager", "取消访问 " + url);
                                break;
                            }
                        }
                        break;
                    }
                }
            }
        }

    }

    //设置debug level
    private HttpLoggingInterceptor createLoggingInterceptor() {
        // BODY level logs headers and full request and response bodies, all routed to L.d under
        // the "RxRetrofit" tag.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                message -> logMessage(message));
        interceptor.setLevel(level);
        return interceptor;
    }

    private static void logMessage(String message) {
        L.d("RxRetrofit", "Retrofit====Message:" + message);
    }
}
