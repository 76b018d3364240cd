/*
 * Lets the user write a review for an order, attach photos uploaded one at a time, and choose
 * tags, then sends it either as an eat report (type 1) or as an order evaluation (type 2). Every
 * network call goes through OrderAction. Its JSON answer comes back on a LiveBus key watched in
 * initEventRespone, which parses it with Gson and routes it: tags go into the TagFlowLayout, an
 * uploaded image goes into the image strip and imgNames, and a successful submit opens the success
 * page. Photos come from ImagePicker in onActivityResult and are uploaded at once, and only the
 * server-side names are kept for the submit. init needs titleText from initTitlebar, and initView
 * needs type from init, so those calls must run in that order.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivitySubmitEvaluBinding;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.EvaluTagDto;
import com.selrolin.ymfreshlife.module_mine.entity.UploadImgDto;
import com.selrolin.ymfreshlife.module_mine.util.GlideImageLoader;
import com.selrolin.ymfreshlife.module_mine.util.PicUtils;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.PicturesDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.event.LiveBus;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.Constants;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 描述：提交评价的界面
 */
@Route(path = "/module_mine/ui/activity/order/SubmitEvaluActivity")
public class SubmitEvaluActivity extends DatabingBaseActivity {

    /**
     * The trailing add-image tile. refreshAddButton replaces it with a fresh instance appended at
     * the end of imageFlowLayout, so it sits after the image items.
     */
    private View addImgView;
    /**
     * Items returned by the last picker result. Only the first entry is used, because the select
     * limit is one.
     */
    private ArrayList<ImageItem> images = null;
    private PicturesDialog picturesDialog;
    /**
     * Comes from the Intent extra "type": 1 sends an eat report, 2 sends an order evaluation and
     * also loads tags. The default 0 matches neither, so the submit does nothing.
     */
    private int type;
    /**
     * Comes from the Intent extra "id" (default 0) and is sent with the tag request and with both
     * kinds of submit.
     */
    private int orderId;
    private TextView titleText;
    /**
     * Labels from the server, in adapter order, so the selected positions of the TagFlowLayout
     * index straight into this list. It stays null when no labels arrive, and then no tag ids are
     * sent.
     */
    private List<EvaluTagDto.DataBean.LabelBean> tagLabels;

    /**
     * Names are appended as uploads succeed and removed by their close button, so the list matches
     * the image items on screen.
     */
    private List<String> imgNames=new ArrayList<>();//存储上传成功的图片名称


    /**
     * Set on the binding in init. handleClick dispatches on the clicked view's id.
     */
    public class EventClick {
        public void handleClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_submit) {
                submitEvaluation();
            } else if (viewId == R.id.address_home_iv) {
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster", null, 0);
            }
        }
    }

    /**
     * Builds the payload and stops with a toast when the text is empty. Images and tags are
     * optional and fall back to empty strings. Example: with labels [A, B, C] and positions {0, 2}
     * selected, ids holds the label ids of A and C, joined by commas.
     */
    private void submitEvaluation() {
        String content = ((ActivitySubmitEvaluBinding) binding).etContent.getText().toString();
        String imgNameStr="";
        String tagIds="";
        if (StringUtil.isEmpty(content)) {
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_8));//请填写内容
            return;
        }
        if (CollectionsUtils.isNotEmpty(imgNames)){
             imgNameStr= StringUtil.listToString(imgNames,",");
        }
        if (CollectionsUtils.isNotEmpty(tagLabels)){
            List<String> ids=new ArrayList<>();
            Set<Integer> selectedList= ((ActivitySubmitEvaluBinding) binding).tagFlowLayout.getSelectedList();

            // Positions refer to tagLabels because the adapter was built from that same list in
            // showTags.
            for (int i : selectedList){
                ids.add(String.valueOf(tagLabels.get(i).getLabel_id()));
            }
            tagIds=StringUtil.listToString(ids,",");
        }
        Log.e("\u4fe1\u606f",type+"- --"+imgNameStr+"-----"+tagIds);
        // The type picks the endpoint, and only the order evaluation carries tag ids.
        if (type==1){//吃优惠
            submitEatReport(content,imgNameStr);
        }else if (type==2){//订单评价
            submitEvalWithTags(content,imgNameStr,tagIds);
        }
    }

    private void submitEvalWithTags(String content, String imgNameStr,String tagIds) {
        if (CheckNetwork.checkNetwork2(this)) {
            // The loading dialog opened here is closed by loadDiss in the
            // EVENT_KEY_MIINE_EVALU_SUBMIT_POST observer.
            loadDialog(mContext);
            ((OrderAction)baseAction).submitEvalu(orderId,content,imgNameStr,tagIds);
        }
    }

    private void submitEatReport(String content, String imgNameStr) {
        if (CheckNetwork.checkNetwork2(this)) {
            // Closed by the EVENT_KEY_MIINE_EAT_REPORT_POST observer. An eat report sends no tags.
            loadDialog(mContext);
            ((OrderAction)baseAction).reportEat(orderId,content,imgNameStr);
        }
    }

    @Override
    protected BaseAction initAction() {
        return createAction();
    }

    /**
     * Every request here casts baseAction to OrderAction, so an override must keep returning an
     * OrderAction.
     */
    protected OrderAction createAction() {
        return new OrderAction(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_submit_evalu;
    }

    @Override
    public void initTitlebar() {
        View topView = ((ActivitySubmitEvaluBinding) binding).getRoot().findViewById(R.id.top_view);

        mImmersionBar.titleBar(topView).keyboardEnable(true).statusBarDarkFont(true, 0.2f).addTag("SubmitEvaluActivity").init();
        // Kept in a field because init sets the title text from the launch type.
        titleText = ((ActivitySubmitEvaluBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        Toolbar topicToolBar =  ((ActivitySubmitEvaluBinding) binding).getRoot().findViewById(R.id.toolbar);
        topicToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }





    @Override
    public void initEventRespone() {
        // Every observer below follows the same pattern: close the loading dialog, parse the JSON,
        // and treat result 1 as success, otherwise show msg. A parse error or a null field throws
        // into the catch, which hands the raw object to loadJson.
        registerObserver("EVENT_KEY_MIINE_EVALU_TAG_POST", Object.class).observe(this, object -> {
            try {
                loadDiss();
                EvaluTagDto bean = new Gson().fromJson(object.toString(), new TypeToken<EvaluTagDto>() {
                }.getType());
                if (bean.getResult() == 1) {
                  showTags(bean);
                } else {
                    showNormalToast(bean.getMsg());
                }
            } catch (Exception e) {
                Log.e("\u4fe1\u606f", "" + e.getMessage());
                loadJson(object);
            }
        });
        // An upload answer carries the display url and the saved name of one image.
        registerObserver("EVENT_KEY_MINE_UPLOADIMG2", Object.class).observe(this, object -> {
            try {
                loadDiss();
                UploadImgDto bean = new Gson().fromJson(object.toString(), new TypeToken<UploadImgDto>() {
                }.getType());
                if (bean.getResult() == 1) {
                   addUploadedImage(bean);
                } else {
                    showNormalToast(bean.getMsg());
                }
            } catch (Exception e) {
                loadJson(object);
            }
        });
        // Both kinds of submit end on the same success page once result is 1.
        registerObserver("EVENT_KEY_MIINE_EVALU_SUBMIT_POST", Object.class).observe(this, object -> {
            try {
                loadDiss();
                BaseResultDto bean = new Gson().fromJson(object.toString(), new TypeToken<BaseResultDto>() {
                }.getType());
                if (bean.getResult() == 1) {
                    gotoSuccessPage();
                } else {
                    showNormalToast(bean.getMsg());
                }
            } catch (Exception e) {
                loadJson(object);
            }
        });

        registerObserver("EVENT_KEY_MIINE_EAT_REPORT_POST", Object.class).observe(this, object -> {
            try {
                loadDiss();
                BaseResultDto bean = new Gson().fromJson(object.toString(), new TypeToken<BaseResultDto>() {
                }.getType());
                if (bean.getResult() == 1) {
                    gotoSuccessPage();
                } else {
                    showNormalToast(bean.getMsg());
                }
            } catch (Exception e) {
                loadJson(object);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack holds a weak reference, so it does not keep this activity alive after it
        // finishes.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }
    @Override
    protected void init() {
        super.init();
        ((ActivitySubmitEvaluBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        // Both extras default to 0 when absent.
        type=getIntent().getIntExtra("type",0);
        orderId=getIntent().getIntExtra("id",0);
        // Type 1 shows the eat title, and any other value shows the order evaluation title.
        titleText.setText(ResUtil.getString(type==1?R.string.order_eat_evalu_title:R.string.order_evalu_title));
    }

    @Override
    public void initView() {
        // Places the first add tile so the strip is never empty.
        refreshAddButton();
        //设置图片选择器
        initImagePicker();

        // Only order evaluations have tags, so the eat report screen makes no tag request.
        if (type==2){//订单评价才去请求
            requestOrderDetail();
        }
    }

    /**
     * 请求标签
     */
    private void requestOrderDetail() {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction)baseAction).loadEvaluTag(orderId);
        }
    }

    private void uploadPicture(String path) {//上传图片
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(mContext);
            ((OrderAction)baseAction).uploadImage(path);
        }
    }

    /**
     * The url is only for the thumbnail. The name is what gets submitted.
     */
    private void addUploadedImage(UploadImgDto bean) {
        addImageView(bean.getData().getUrl(),bean.getData().getName());
    }

    /**
     * Finishing removes this form from the back stack, so back does not return to a review that
     * was already sent.
     */
    private void gotoSuccessPage() {//跳转提交成功页面
        ARouter.getInstance().build("/module_mine/ui/activity/order/SubmEvaluSuccActivity").navigation();
        finish();
    }

    /**
     * Does nothing when the label list is empty, which leaves tagLabels and the flow layout as
     * they were.
     */
    private void showTags(EvaluTagDto bean) {//显示所有的标签
        if (CollectionsUtils.isNotEmpty(bean.getData().getLabel())) {
            tagLabels=bean.getData().getLabel();
            TagAdapter<EvaluTagDto.DataBean.LabelBean>  adapter=new TagAdapter<EvaluTagDto.DataBean.LabelBean>(tagLabels){
                @Override
                public View getView(FlowLayout parent, int position, EvaluTagDto.DataBean.LabelBean bean) {
                    return getTagView(parent,position,bean);
                }

                public View getTagView(FlowLayout parent,int position,EvaluTagDto.DataBean.LabelBean bean){
                    TextView view= (TextView) LayoutInflater.from(mContext).inflate(R.layout.layout_item_tag_text,null);
                    view.setText(bean.getName());

                    return view;
                }
            };
            ((ActivitySubmitEvaluBinding) binding).tagFlowLayout.setAdapter(adapter);
            ((ActivitySubmitEvaluBinding) binding).tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    for (int i :selectPosSet){
                    }
                }
            });
        }
    }



    //======================图片操作======================
    private void addImageView(String url, final String saveName){//展示添加的
        // Drops the current last child (the add tile) before appending, so a new image goes in
        // front of it. Example: [img1, add] becomes [img1], then [img1, img2], and
        // refreshAddButton gives [img1, img2, add]. On the very first image the count is 1,
        // nothing is removed here, and refreshAddButton moves the tile to the end instead.
        if (((ActivitySubmitEvaluBinding) binding).imageFlowLayout.getChildCount()>1){
            ((ActivitySubmitEvaluBinding) binding).imageFlowLayout.removeViewAt(((ActivitySubmitEvaluBinding) binding).imageFlowLayout.getChildCount()-1);
        }
        final View itemView= LayoutInflater.from(this).inflate(R.layout.item_img,null,false);
        ImageView mImageView=itemView.findViewById(R.id.iv_logo);

        //添加
        GlideUtil.setImage(this,url,mImageView,R.drawable.icon_banner_nor);
        ImageView closeView=itemView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the name together with the view so the submitted list matches the strip.
                // refreshAddButton then restores the add tile even after the nine-item cap hid it.
                imgNames.remove(saveName);
                ((ActivitySubmitEvaluBinding) binding).imageFlowLayout.removeView(itemView);
                refreshAddButton();

            }
        });
        imgNames.add(saveName);
        ((ActivitySubmitEvaluBinding) binding).imageFlowLayout.addView(itemView);
        // Caps the strip at nine children. Starting from [img1..img8, add], the tile is removed,
        // img9 is added, the count is 9 again, and no tile is re-added.
        if ( ((ActivitySubmitEvaluBinding) binding).imageFlowLayout.getChildCount()!=9){
            refreshAddButton();
        }
    }

    /**
     * Removing the old tile first means repeated calls replace it instead of stacking duplicates.
     */
    private void refreshAddButton(){//刷新添加图片按钮
        ((ActivitySubmitEvaluBinding) binding).imageFlowLayout.removeView(addImgView);
        addImgView= LayoutInflater.from(this).inflate(R.layout.item_img_add,null,false);
        ImageView imageView=addImgView.findViewById(R.id.img_add);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//添加图片
                showPictureDialog();
            }
        });

        ((ActivitySubmitEvaluBinding) binding).imageFlowLayout.addView(addImgView);
    }

    private void showPictureDialog() {
        // A new dialog is built on every tap, and each choice dismisses it after starting the
        // picker.
        picturesDialog = new PicturesDialog(this);
        picturesDialog.setClickListener(new PicturesDialog.OnClickListener() {
            @Override
            public void onCameraClick() {
                takePhoto();
                picturesDialog.dismiss();
            }

            @Override
            public void onPhotoClick() {
                pickFromGallery();
                picturesDialog.dismiss();
            }
        });
        picturesDialog.show();
    }

    private void initImagePicker() {
        ImagePicker imagePicker=ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        // One picture per pick, matching onActivityResult, which reads only the first item.
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                 //裁剪框的宽度
        imagePicker.setFocusHeight(800);                //裁剪框的高度
        imagePicker.setOutPutX(400);
        imagePicker.setOutPutY(400);
    }



    /**
     * Both pickers use request code 100, so this static marks the source: 102 for camera, 103 for
     * gallery. onActivityResult reads it after returning, and being static it is shared by every
     * instance of this screen.
     */
    public static int pendingPickCode = -1;
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private void takePhoto() {
        pendingPickCode = 102;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this,ImageGridActivity.class);
        intent.putExtra("TAKE", true); // 直接打开相机
        startActivityForResult(intent, 100);
    }

    private void pickFromGallery() {
        pendingPickCode = 103;//相册
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this,ImageGridActivity.class);
        startActivityForResult(intent, 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 together with request 100 is read for items under
        // extra_result_items. Any other result, such as a cancel, is ignored.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                switch (pendingPickCode){
                    case 102:
                        final  int maxSize=3;
                        File file = new File(images.get(0).path);
                        try {
                            // Size in KB picks the thumbnail quality. Example: a 600 KB photo
                            // gives 30, and a 200 KB photo gives maxSize, which is 3.
                            long length = file.length() / 1024;
                            int quality;
                            if (length > 512) {
                                quality = 30;
                            }else{
                                quality = maxSize;
                            }
                            PicUtils.saveThumbnail(data,quality,file.getPath());
                        } catch (Exception e) {
                            loadError(ResUtil.getString(R.string.main_select_phone_error),mContext);
                        }
                        // Runs in its own try, so the photo is still uploaded after a thumbnail
                        // failure. The original path is uploaded.
                        try {
                            uploadPicture(images.get(0).path);
                        } catch (Exception e) {
                            loadError(ResUtil.getString(R.string.main_select_phone_error),mContext);
                        }
                        break;

                    case 103:
                        if (images!=null){
                            // Gallery picks accumulate in selectedImages across selections. The
                            // upload still uses only the first item of this result.
                            selectedImages.addAll(images);
                            if (CheckNetwork.checkNetwork2(mContext)){
                                 file=new File(images.get(0).path);

                                try {
                                    // Buckets by size in KB: under 512 gives -1, exactly 512 gives
                                    // 0, larger gives 1. Example: 300 KB gives -1.
                                    long length = file.length() / 1024;
                                    int quality;
                                    if (length < 512) {
                                        quality = -1;
                                    } else if(length == 512) {
                                        quality = 0;
                                    }
                                    else{
                                        quality = 1;
                                    }
                                    Log.e("\u4fe1\u606f",images.get(0).path+"===");
                                    uploadPicture(images.get(0).path);//上传到服务器
                                } catch (Exception e) {
                                    loadError(ResUtil.getString(R.string.main_select_phone_error),mContext);
                                }
                            }
                        }

                        break;
                }
            }
        }
    }

    /**
     * The context argument is not used, and the message only appears as a toast.
     */
    public void loadError(String message, Context context) {
        showNormalToast(message);
    }

    @Override
    public void loadView() {

    }
}
