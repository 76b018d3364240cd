/*
 * Builds the after-sale application form for the order id passed in the intent, and sends the
 * result to the server through OrderAction. Every server reply arrives later as JSON on an event
 * key registered in initEventRespone. The view-data reply adds goods rows, stores the type and
 * reason lists and builds the shared choice dialog. Images picked by camera or gallery are
 * uploaded one at a time, and each returned name is kept in imagePaths. On submit, the remark, the
 * chosen ids and the comma-joined names are posted; a successful reply opens RepSaleAftActivity
 * and closes this screen.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.OrderAction;
import com.selrolin.ymfreshlife.module_mine.adapter.SaleTypeDialogRvAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityApplySaleAfterBinding;
import com.selrolin.ymfreshlife.module_mine.entity.ApplySaleAfterDto;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.UploadImgDto;
import com.selrolin.ymfreshlife.module_mine.util.GlideImageLoader;
import com.selrolin.ymfreshlife.module_mine.util.PicUtils;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.BottomTypeDialog;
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

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请售后
 */
@Route(path = "/module_mine/ui/activity/order/ApplySaleAfterActivity" )
public class ApplySaleAfterActivity extends DatabingBaseActivity {

    /**
     * Created once per view-data reply in initTypeDialog; the same dialog, adapter and title view
     * serve both the type list and the reason list.
     */
    private BottomTypeDialog typeDialog;
    private SaleTypeDialogRvAdapter typeAdapter;
    private TextView dialogTitleView;
    /**
     * Holds the add-image tile currently in flowLayout, so addAddImageButton can remove it before
     * inflating a replacement.
     */
    private View addButtonView;

    /**
     * Tells the shared dialog which list to show and which id an item click fills in; EventClick
     * sets it right before showTypeDialog.
     */
    private int type=1;//1 售后类型 2售后原因
    private int id;
    /**
     * Both ids stay 0 until the user picks an item, and are sent as they are on submit.
     */
    private int typeId;//售后类型
    private int reasonId;//售后原因
    private String remark;//备注
    /**
     * Stays null until submit finds at least one uploaded image name.
     */
    private String image;//图片
    /**
     * Read from the "is_edit" extra (default 0) and passed through to applySaleAfter unchanged.
     */
    private int isEdit;//是否编辑
    private List<ApplySaleAfterDto.DataBean.TypeBean> typeList;
    private List<ApplySaleAfterDto.DataBean.TypeBean> reasonList;

    private PicturesDialog picturesDialog;
    /**
     * Server-side names of uploaded images, in upload order; the close button on a tile removes
     * its name.
     */
    private List<String> imagePaths = new ArrayList<>();
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    /**
     * Static, so it is shared by every instance: 102 marks a camera pick and 103 a gallery pick,
     * and onActivityResult switches on it.
     */
    public static int pickMode=-1;
    private ArrayList<ImageItem> images = null;


    @Override
    public int intiLayout() {
        return R.layout.activity_apply_sale_after;
    }

    /**
     * 实例化Action
     */
    protected OrderAction createOrderAction() {
        return new OrderAction(this);
    }

    @Override
    protected BaseAction initAction() {
        return createOrderAction();
    }

    @Override
    public void initEventRespone() {
        // Reply to loadSaleAfterView: the loading dialog is hidden first, then result 1 fills the
        // form and any other value shows the server message; a parse failure logs it and hands the
        // raw payload to loadJson.
        registerObserver("EVENT_KEY_MIINE_SALE_AFTER_VIN_POST", Object.class).observe(this, o -> {
            try {
                loadDiss();
                Gson gson = new Gson();
                ApplySaleAfterDto dto = gson.fromJson(o.toString(), new TypeToken<ApplySaleAfterDto>() {
                }.getType());
                if (dto.getResult() == 1) {
                    showApplyData(dto);
                } else {
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                Log.e("信息", e.getMessage());
                loadJson(o);
            }
        });

        // Reply to uploadImageSecond; a successful reply adds one image tile.
        registerObserver("EVENT_KEY_MINE_UPLOADIMG3", Object.class).observe(this, o -> {
            try {
                loadDiss();
                Gson gson = new Gson();
                UploadImgDto dto = gson.fromJson(o.toString(), new TypeToken<UploadImgDto>() {
                }.getType());
                if (dto.getResult() == 1) {
                    showUploadData(dto);
                } else {
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                loadJson(o);
            }
        });

        // Reply to applySaleAfter; only result 1 leaves the screen.
        registerObserver("EVENT_KEY_MIINE_APPLY_SALE_AFTER_POST", Object.class).observe(this, o -> {
            try {
                loadDiss();
                Gson gson = new Gson();
                BaseResultDto dto = gson.fromJson(o.toString(), new TypeToken<BaseResultDto>() {
                }.getType());
                if (dto.getResult() == 1) {
                    onApplySuccess(dto);
                } else {
                    showNormalToast(dto.getMsg());
                }
            } catch (Exception e) {
                loadJson(o);
            }
        });
    }

    @Override
    public void loadView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen in ActivityStack, which the go-home button later uses to unwind
        // screens.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initTitlebar() {
        View view = ((ActivityApplySaleAfterBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view).navigationBarEnable(false).statusBarDarkFont(true, 0.2f).addTag("ApplySaleAfterActivity").init();
        ((TextView) ((ActivityApplySaleAfterBinding) binding).getRoot().findViewById(R.id.f_title_tv)).setText(ResUtil.getString(R.string.order_apply_sale));
        Toolbar toolbar = ((ActivityApplySaleAfterBinding) binding).getRoot().findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityApplySaleAfterBinding) binding).setEventClick(new EventClick());
        mActicity = this;
        mContext = this;
        // A missing extra gives id 0, and that id is still sent to the server.
        id = getIntent().getIntExtra("id", 0);
        isEdit = getIntent().getIntExtra("is_edit", 0);
    }

    @Override
    public void initView() {
        // The add tile goes in first so flowLayout starts with it, and the picker is configured
        // before any pick can happen.
        addAddImageButton();
        configImagePicker();
        requestSaleAfterData();
    }

    /**
     * When offline, neither the loading dialog nor the request starts, so refreshLayout keeps its
     * layout visibility.
     */
    private void requestSaleAfterData() {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((OrderAction) baseAction).loadSaleAfterView(id);
        }
    }

    /**
     * An empty type or reason list in the reply leaves the field null, so EventClick ignores taps
     * on that row.
     */
    private void showApplyData(ApplySaleAfterDto dto) {
        ((ActivityApplySaleAfterBinding) binding).refreshLayout.setVisibility(View.VISIBLE);
        if (CollectionsUtils.isNotEmpty(dto.getData().getGoodslist())) {
            addGoodsViews(dto.getData().getGoodslist());
        }
        if (CollectionsUtils.isNotEmpty(dto.getData().getType())) {
            typeList = dto.getData().getType();
        }
        if (CollectionsUtils.isNotEmpty(dto.getData().getReason())) {
            reasonList = dto.getData().getReason();
        }
        initTypeDialog();
    }

    /**
     * Each goods entry gets its own inflated row that is appended to goodsListLayout; existing
     * rows are not cleared first.
     */
    private void addGoodsViews(List<ApplySaleAfterDto.DataBean.GoodslistBean> goodslist) {
        for (int i = 0; i < goodslist.size(); i++) {
            ApplySaleAfterDto.DataBean.GoodslistBean listBean = goodslist.get(i);
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_sale_goods_list, null);
            ImageView goodImageIv = (ImageView) itemView.findViewById(R.id.iv_goods_image);
            TextView orderNumberTv = (TextView) itemView.findViewById(R.id.tv_order_number);
            TextView goodsNameTv = (TextView) itemView.findViewById(R.id.tv_goods_name);
            TextView skuvalueTv = (TextView) itemView.findViewById(R.id.tv_skuvalue);
            TextView salePriceTv = (TextView) itemView.findViewById(R.id.tv_sale_price);
            TextView goodSumTv = (TextView) itemView.findViewById(R.id.tv_goods_sum);
            TextView goodSumTv2 = (TextView) itemView.findViewById(R.id.tv_goods_sum2);
            TextView totalTv = (TextView) itemView.findViewById(R.id.tv_actual_money);
            // The sale price appears twice, once after the order_title_15 label and once after the
            // order_list_title_3 label.
            totalTv.setText(ResUtil.getString(R.string.order_title_15) + listBean.getSale_price());
            orderNumberTv.setText(ResUtil.getString(R.string.order_title_8) + listBean.getOrder_number());
            GlideUtil.setRoundedImage(mContext, listBean.getGoods_image(), goodImageIv, R.drawable.icon_mine_avatar_nor);
            goodsNameTv.setText(listBean.getGoods_name());
            skuvalueTv.setText(listBean.getSkuvalue());
            salePriceTv.setText(ResUtil.getString(R.string.order_list_title_3) + listBean.getSale_price());
            goodSumTv.setText("x" + listBean.getGoods_sum());
            goodSumTv2.setText(ResUtil.getString(R.string.order_list_title_1) + listBean.getGoods_sum() + ResUtil.getString(R.string.order_list_title_2));
            ((ActivityApplySaleAfterBinding) binding).goodsListLayout.addView(itemView);
        }
    }

    /**
     * Bound through data binding as eventClick; it picks the action by the id of the tapped view.
     */
    public class EventClick {
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.go_home_iv) {
                // Closes screens through ActivityStack based on the current activity class, then
                // posts a "poster" event carrying null.
                ActivityStack.getInstance().exitIsNotHaveMain(Constants.currentActivity.getClass());
                LiveBus.getDefault().postEvent("poster", null, 0);
            } else if (viewId == R.id.ll_saleAfType) {//选择售后类型
                if (CollectionsUtils.isNotEmpty(typeList)) {
                    type = 1;
                    showTypeDialog();
                }
            } else if (viewId == R.id.ll_saleAfReson) {//选择售后原因
                if (CollectionsUtils.isNotEmpty(reasonList)) {
                    type = 2;
                    showTypeDialog();
                }
            } else if (viewId == R.id.tv_submit) {
                submitApply();
            }
        }
    }

    /**
     * The adapter starts with no data; showTypeDialog loads typeList or reasonList into it each
     * time before showing.
     */
    private void initTypeDialog() {
        typeDialog = new BottomTypeDialog(mActicity);
        View view = LayoutInflater.from(mActicity).inflate(R.layout.layout_sale_type_list, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        TextView submitTv = (TextView) view.findViewById(R.id.tv_confirm);
        dialogTitleView = (TextView) view.findViewById(R.id.tv_title);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        typeAdapter = new SaleTypeDialogRvAdapter(null);
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every item's choosed flag is cleared and then the tapped item's
                // flag is set. The flags live on the bean objects, so reopening the same list
                // shows the earlier choice.
                ApplySaleAfterDto.DataBean.TypeBean typeBean = (ApplySaleAfterDto.DataBean.TypeBean) typeAdapter.getItem(position);
                for (int i = 0; i < typeAdapter.getData().size(); i++) {
                    ((ApplySaleAfterDto.DataBean.TypeBean) typeAdapter.getData().get(i)).setChoosed(false);
                }
                typeBean.setChoosed(true);
                typeAdapter.notifyDataSetChanged();
                Log.e("信息","type:"+type);
                // The choice is applied as soon as it is tapped; it writes the label and typeId
                // when type is 1, and the label and reasonId when type is 2.
                if(type==1){
                    ((ActivityApplySaleAfterBinding) binding).saleTypeTv.setText(typeBean.getName());
                    typeId = typeBean.getId();
                }else  if(type==2){
                    ((ActivityApplySaleAfterBinding) binding).saleReasonTv.setText(typeBean.getName());
                    reasonId = typeBean.getId();
                    Log.e("信息","reasonId:"+reasonId);
                }
            }
        });
        // Confirm only closes the dialog, because the item click has already stored the choice.
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeDialog.dismiss();
            }
        });
        typeDialog.setView(view);
    }

    /**
     * Any value of type other than 1 shows the reason list.
     */
    private void showTypeDialog() {
        if (type == 1) {
            dialogTitleView.setText(ResUtil.getString(R.string.order_apply_sale_title4));
            typeAdapter.setNewData(typeList);
        } else {
            dialogTitleView.setText(ResUtil.getString(R.string.order_apply_sale_title5));
            typeAdapter.setNewData(reasonList);
        }
        typeDialog.show();
    }

    /**
     * An empty remark stops submission with a toast. Image names are joined with ",", so
     * ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg". When no images are left, image keeps its earlier
     * value.
     */
    private void submitApply() {
        remark = ((ActivityApplySaleAfterBinding) binding).explainEt.getText().toString();
        if (StringUtil.isEmpty(remark)) {
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_8));
            return;
        }
        if (CollectionsUtils.isNotEmpty(imagePaths)) {
            image = StringUtil.listToString(imagePaths, ",");
        }
        requestApply(id, typeId, reasonId, remark, image, isEdit);
    }

    /**
     * In this method the parameter type is the chosen type id, and it hides the dialog-mode field
     * of the same name.
     */
    private void requestApply(int id, int type, int reasonId, String remark, String image, int isEdit) {
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(mContext);
            ((OrderAction) baseAction).applySaleAfter(id, type, reasonId, remark, image, isEdit);
        }
    }

    /**
     * Either value of isEdit opens RepSaleAftActivity, and then this screen finishes.
     */
    private void onApplySuccess(BaseResultDto dto) {
        showNormalToast(ResUtil.getString(R.string.perfer_title_3));
        if (isEdit == 2) {
            ARouter.getInstance().build("/module_mine/ui/activity/order/RepSaleAftActivity").navigation();
        } else {
            ARouter.getInstance().build("/module_mine/ui/activity/order/RepSaleAftActivity").navigation();
        }
        finish();
    }

    /**
     * @param value  返回的img路径
     */
    private void uploadImageFile(String value) {
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(mContext);
            ((OrderAction) baseAction).uploadImageSecond(value);
        }
    }

    /**
     * The url is only used for display, while the name is what gets submitted.
     */
    private void showUploadData(UploadImgDto dto) {
        addImageView(dto.getData().getUrl(), dto.getData().getName());
    }

    /**
     * The last child is taken to be the add tile, so it is removed before the new image tile is
     * appended. Example: with 3 images plus the add tile there are 4 children. Removing the tile
     * leaves 3, adding the image makes 4, and since 4 is not 5 the add tile returns, giving 5. The
     * next upload reaches 5 children with no add tile, which caps the layout at 5 images.
     */
    private void addImageView(String url, String name) {
        if (((ActivityApplySaleAfterBinding) binding).flowLayout.getChildCount() >= 1) {
            ((ActivityApplySaleAfterBinding) binding).flowLayout.removeViewAt(((ActivityApplySaleAfterBinding) binding).flowLayout.getChildCount() - 1);
        }
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_img, null, false);
        ImageView logoIv = (ImageView) itemView.findViewById(R.id.iv_logo);
        GlideUtil.setImage(this, url, logoIv, R.drawable.icon_banner_nor);
        ImageView closeImageView = (ImageView) itemView.findViewById(R.id.iv_close);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the first matching name only, and then brings the add tile back so a
                // slot reopens.
                imagePaths.remove(name);
                ((ActivityApplySaleAfterBinding) binding).flowLayout.removeView(itemView);
                addAddImageButton();
            }
        });
        imagePaths.add(name);
        ((ActivityApplySaleAfterBinding) binding).flowLayout.addView(itemView);
        if (((ActivityApplySaleAfterBinding) binding).flowLayout.getChildCount() != 5) {
            addAddImageButton();
        }
    }

    /**
     * Removes the previous add tile first, so at most one add tile sits at the end of flowLayout.
     */
    private void addAddImageButton() {
        ((ActivityApplySaleAfterBinding) binding).flowLayout.removeView(addButtonView);
        addButtonView = LayoutInflater.from(this).inflate(R.layout.item_img_add, null, false);
        ImageView addIv = (ImageView) addButtonView.findViewById(R.id.img_add);
        addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicturesDialog();
            }
        });
        ((ActivityApplySaleAfterBinding) binding).flowLayout.addView(addButtonView);
    }

    /**
     * A new dialog is created on every tap; each choice starts the picker and then closes the
     * dialog.
     */
    private void showPicturesDialog() {
        picturesDialog = new PicturesDialog(this);
        picturesDialog.setClickListener(new PicturesDialog.OnClickListener() {
            @Override
            public void onCameraClick() {
                openCamera();
                picturesDialog.dismiss();
            }

            @Override
            public void onPhotoClick() {
                openGallery();
                picturesDialog.dismiss();
            }
        });
        picturesDialog.show();
    }
    /**
     * Sets up the shared ImagePicker singleton for single, uncropped selection.
     */
    private void configImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(400);
        imagePicker.setOutPutY(400);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The "TAKE" extra is set to true only on this camera path; both paths use request code
        // 100, which onActivityResult checks.
        pickMode = 102;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, 100);
    }

    /**
     * 打开图库
     */
    private void openGallery() {
        pickMode = 103;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with code 1004, non-null data and request code 100 is handled; any other
        // result is ignored.
        if (resultCode == 1004 && data != null && requestCode == 100) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            switch (pickMode) {
                case 102:
                    File avaFile = new File(images.get(0).path);
                    // The file size is rounded down to whole KB, so 600000 bytes gives 585. Files
                    // over 512 KB pass 30 instead of 3 to saveThumbnail.
                    long lg = avaFile.length() / 1024;
                    // Passed to PicUtils.saveThumbnail along with the picked file's path.
                    int duration = 3;
                    //照片上传之前 压缩照片
                    if (lg > 512) {
                        duration = 30;
                    }
                    // If compression throws, a toast is shown, but the upload below still runs
                    // with the same path.
                    try {
                        PicUtils.saveThumbnail(data, duration, avaFile.getPath());
                    } catch (Exception e) {
                        loadError(ResUtil.getString(R.string.main_select_phone_error), mContext);
                    }
                    try {
                        Log.e("信息", images.get(0).path + "=修改头像==");
                        uploadImageFile(images.get(0).path);
                    } catch (Exception e) {
                        loadError(ResUtil.getString(R.string.main_select_phone_error), mContext);
                    }
                    break;
                // The gallery branch uploads only when the network check passes; the picked items
                // are also added to selectedImages.
                case 103:
                    if (images != null) {
                        selectedImages.addAll(images);
                        if (CheckNetwork.checkNetwork2(mContext)) {
                            File file = new File(images.get(0).path);
                            try {
                                // The size in KB gives fff a value of -1 below 512, 0 at exactly
                                // 512 and 1 above it.
                                long lg2 = file.length() / 1024;
                                int fff = 1;
                                if (lg2 < 512) {
                                    fff = -1;
                                } else if (lg2 == 512) {
                                    fff = 0;
                                }
                                Log.e("信息", images.get(0).path + "===");
                                uploadImageFile(images.get(0).path);
                            } catch (Exception e) {
                                loadError(ResUtil.getString(R.string.main_select_phone_error), mContext);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The context argument is ignored; the error only becomes a toast.
     */
    public void loadError(String error, Context context) {
        showNormalToast(error);
    }

}
