/*
 * Shows the mine splash layout for a short countdown and then opens the mine main activity. An
 * RxJava interval ticks once a second on an io thread, and each tick is turned into the seconds
 * remaining and logged on the main thread. Completion navigates to the main route and finishes the
 * splash. The subscription's Disposable is kept so onDestroy can stop the countdown if the screen
 * goes away first.
 */
package com.selrolin.ymfreshlife.module_mine;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

@Route(path = "/module_mine/ui/SplashActivity")
public class MineSplashActivity extends BaseActivity {

    private Disposable disposable;
    /**
     * Seconds to count down from; the chain emits count + 1 values.
     */
    private final int count = 2;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        startCountdown();
    }

    private void startCountdown() {
        // The interval starts at once and emits 0, 1, 2, and so on; take(3) keeps 0 to 2 and the
        // map turns them into 2, 1, 0, so completion arrives about two seconds after subscribing.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) {
                L.d("apply" + (count - aLong));
                return count - aLong;
            }
        })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        trackDisposable(disposable);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored so onDestroy can cancel the countdown; without it, completion
                        // could still navigate after the activity is gone.
                        MineSplashActivity.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(Long o) {
                        logNext(o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        jumpToMain();
                    }

                    public void logNext(Long aLong) {
                        L.d("onNext: " + aLong);
                    }
                });
    }

    private void jumpToMain() {
        ARouter.getInstance()
                .build("/module_mine/ui/MainActivity")
                .navigation();
        // Finishing removes the splash from the back stack, so going back from the main screen
        // does not return to it.
        finish();
    }

    private void trackDisposable(Disposable disposable) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void initTitlebar() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadView() {
    }

}
