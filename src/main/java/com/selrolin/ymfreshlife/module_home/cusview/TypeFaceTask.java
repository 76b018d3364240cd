/*
 * Loads iconfont.ttf from assets on a background thread. Back on the main thread, it stores the
 * font in GlobalData.typeface and then notifies the listener. The listener is called only if it
 * was set before the task finished.
 */
package com.selrolin.ymfreshlife.module_home.cusview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;

public class TypeFaceTask extends AsyncTask<Context, Void, Typeface> {
    private Context context;
    private onComplete listener;
    public TypeFaceTask(Context context) {
        this.context = context;
    }

    @Override
    protected Typeface doInBackground(Context... contexts) {
        return loadTypeface(contexts);
    }

    protected Typeface loadTypeface(Context... contexts) {
        // Reads assets through the context given to the constructor, not the execute arguments.
        return Typeface.createFromAsset(context.getAssets(), "iconfont.ttf");
    }
    @Override
    protected void onPostExecute(Typeface typeface) {
        applyTypeface(typeface);
    }


    public void setListener(onComplete listener) {
        this.listener = listener;
    }

    /**
     * Runs on the main thread; the listener set before execute() hears of it.
     */
    protected void applyTypeface(Typeface typeface){
        super.onPostExecute(typeface);
        GlobalData.typeface = typeface;
        // The global field is set before the listener runs, so a listener can read
        // GlobalData.typeface.
        if (listener != null) listener.onComplete();
    }

    public  interface onComplete{
        void onComplete();
    }
}
