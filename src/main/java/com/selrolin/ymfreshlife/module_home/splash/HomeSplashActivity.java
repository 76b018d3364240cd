/*
 * Shows the splash layout for a short countdown and then routes to the main activity. onCreate
 * registers the activity with ActivityStack, sets the layout and starts an RxJava timer. The
 * subscriber keeps the Disposable so onDestroy can stop the timer. Only onComplete triggers
 * navigateToMain, which opens the main route and finishes the splash.
 */
package com.selrolin.ymfreshlife.module_home.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_home.R;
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

@Route(path = "/module_home/ui/SplashActivity")
public class HomeSplashActivity extends BaseActivity{
    /**
     * Countdown length in seconds. The timer emits count + 1 values, so 2 gives three ticks at
     * about 0, 1 and 2 seconds before completing.
     */
    private final int count = 2;
    private Disposable disposable;

    @Override
    public int intiLayout() {
        return R.layout.home_activity_splash;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<BaseActivity>(this));
        setContentView(intiLayout());
        startCountdown();
    }

    private void startCountdown() {
        // ticks count, count - 1, ..., 0 once per second, then opens the main screen
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long atLong) {
                        L.d("apply" + (count - atLong));
                        // Turns the tick index into time remaining: indexes 0, 1 and 2 become 2, 1
                        // and 0.
                        return count - atLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the timer. Without it, a destroyed splash
                        // would still complete and open the main screen.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        L.d("onNext: " + value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onComplete, so no navigation happens in
                        // that case.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        // Because of observeOn(mainThread) above, this runs on the UI thread,
                        // where starting the next activity and finishing this one take place.
                        navigateToMain();
                    }
                });
    }

    private void navigateToMain() {
        ARouter.getInstance().build("/module_home/ui/MainActivity").navigation();
        // Finishing removes the splash, so pressing back from the main screen does not return to
        // it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null if the subscription never started, which the check allows for.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
