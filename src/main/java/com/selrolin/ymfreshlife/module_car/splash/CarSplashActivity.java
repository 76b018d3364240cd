/*
 * Shows a splash screen that counts down from count to 0, one step per second, then routes to the
 * home activity and finishes. onCreate sets the layout and starts the countdown. The Observer
 * keeps the Disposable in subscription so onDestroy can stop the timer, which keeps goToHome from
 * running after the activity is gone.
 */
package com.selrolin.ymfreshlife.module_car.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_car.R;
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

@Route(path = "/module_car/ui/MainActivity")
public class CarSplashActivity extends BaseActivity {

    private Disposable subscription;
    /**
     * Countdown start value; the stream emits count + 1 ticks.
     */
    private final int count = 2;

    @Override
    public int intiLayout() {
        return R.layout.car_activity_splash;
    }

    @Override
    public void loadView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //以弱引用方式加入Activity栈
        ActivityStack.getInstance().addActivity(new WeakReference(this));

        setContentView(intiLayout());
        startCountdown();
    }

    // 倒计时 count..0，结束后跳转首页
    private void startCountdown() {
        // With count 2, interval emits 0, 1 and 2 at 0 s, 1 s and 2 s; take(3) stops after the
        // third, and map turns them into 2, 1, 0, so onComplete fires about 2 seconds after the
        // start.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    public Long apply(Long aLong) {
                        L.d("apply" + (count - aLong));
                        return count - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    public void accept(Disposable disposable) throws Exception {
                        onSubscribeDisposable(disposable);
                    }

                    public void onSubscribeDisposable(Disposable disposable) {

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    public void onSubscribe(Disposable disposable) {
                        // Stored so onDestroy can dispose it; it stays null until subscribe runs.
                        subscription = disposable;
                    }

                    public void onNext(Long aLong) {
                        logNext(aLong);
                    }

                    public void logNext(Long aLong) {
                        L.d("onNext: " + aLong.toString());
                    }

                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    // Runs on the main thread because of observeOn, so navigation and finish
                    // happen on the UI thread.
                    public void onComplete() {
                        L.d("onCompleted: " + System.currentTimeMillis());
                        goToHome();
                    }
                });
    }
    private void goToHome(){
        ARouter.getInstance().build("/module_home/ui/MainActivity").navigation();
        // Finishing removes the splash, so pressing back from home does not return to it.
        finish();
    }

    @Override
    public void initTitlebar() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before subscription was set.
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
