/*
 * Collects the user's personal and bank details (name, birth date, ID number, bank, card number,
 * phone and both sides of an ID card photo) and sends them in one request. MineAction issues each
 * network request, and the answers come back through four observers registered in
 * initEventRespone, each keyed by an event string. When flag is 1, the saved details are requested
 * and filled into the form. A photo goes from the picker to onActivityResult, then uploadImages,
 * then the upload observer, then setIdImgCard, which uses img_type to decide which side it belongs
 * to. submit checks the fields in a fixed order and, when every check passes, hands them to
 * changeList.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.setting.perfect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.MineAction;
import com.selrolin.ymfreshlife.module_mine.adapter.BankTypeAdapter;
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityPerfectPersonBinding;
import com.selrolin.ymfreshlife.module_mine.entity.BankTypeDto;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.PersentaionDto;
import com.selrolin.ymfreshlife.module_mine.entity.UploadImgDto;
import com.selrolin.ymfreshlife.module_mine.util.AppConstanst;
import com.selrolin.ymfreshlife.module_mine.util.GlideImageLoader;
import com.selrolin.ymfreshlife.module_mine.util.PicUtils;
import com.selrolin.ymfreshlife.module_mine.weight.TimePickerBuilder;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.BottomTypeDialog;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.PicturesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.res.MySp;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>功能描述<p/> 完善个人信息
 *
 */
@Route(path = "/module_mine/ui/activity/setting/perfect/PerfectPersonActivity")
public class PerfectPersonActivity extends DatabingBaseActivity {


    private String mCameraImagePath;//选中图片的路径
    private BankTypeAdapter bankTypeAdapter;
    private BottomTypeDialog bankTypeDialog;
    private PicturesDialog mPicturesDialog;
    private TimePickerBuilder pickerBuilder;//时间选择器
    /**
     * Read from the "isPer" extra in init. Only 1 loads the saved details; any other value,
     * including the default 0 when the extra is absent, starts with an empty form.
     */
    private int flag;//1为修改 0新增
    /**
     * Server-side names of the front and back ID photos, taken from an upload result or from the
     * loaded details; submit refuses to send while either is empty.
     */
    private String id_card_img_z;
    private String id_card_img_f;
    /**
     * Id of the chosen bank as a string, set by a tap in the bank list or from loaded details, and
     * sent under the key "banktype".
     */
    private String banktype;
    /**
     * Set by the image view that was tapped, before the source dialog opens; it stays 0 until
     * then, and setIdImgCard places a result for neither side while it is 0.
     */
    private int img_type;//1为正面 2 反面
    // 102 拍照，103 相册
    public static int pickRequestMode = -1;

    // 已选图片
    private ArrayList<ImageItem> mSelImageList = new ArrayList<>();
    /**
     * Latest selection returned by the picker; only its first item is used because the select
     * limit is 1.
     */
    private ArrayList<ImageItem> imagesTL = null;

    @Override
    protected BaseAction initAction() {
        return createMineAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_perfect_person;
    }

    /**
     * Protected so a subclass can supply its own MineAction.
     */
    protected MineAction createMineAction() {
        return new MineAction(this);
    }

    @Override
    public void initEventRespone() {
        //银行卡类型
        registerObserver("EVENT_KEY_MINE_BANKCARD_TYPE_POST2", Object.class)
                .observe(this, o -> {
                    try {
                        // Closes the loading dialog before parsing, so it is gone whether the
                        // reply succeeds, fails or cannot be parsed.
                        loadDiss();
                        // The event object is parsed from its string form with Gson; a string that
                        // is not valid JSON throws and falls into the catch below.
                        BankTypeDto mBankTypeDto = new Gson().fromJson(o.toString(), new TypeToken<BankTypeDto>() {
                        }.getType());
                        // A result of 1 means success; any other value shows the server's message
                        // and leaves the form unchanged.
                        if (mBankTypeDto.getResult() == 1) {
                            setBankTypes(mBankTypeDto);
                        } else {
                            showNormalToast(mBankTypeDto.getMsg());
                        }

                    } catch (Exception e) {
                        Log.e("信息", e.getMessage());
                        // The raw event goes to loadJson when the reply could not be handled as a
                        // bank type list.
                        loadJson(o);
                    }

                });
        //获取开户信息
        registerObserver("EVENT_KEY_PERSENTAION_POST", Object.class)
                .observe(this, o -> {
                    try {
                        loadDiss();
                        PersentaionDto dto = new Gson().fromJson(o.toString(), new TypeToken<PersentaionDto>() {
                        }.getType());
                        if (dto.getResult() == 1) {
                            // This reply only arrives in edit mode, because getList requests it
                            // only when flag is 1.
                            setTitleInfo(dto);
                        } else {
                            showNormalToast(dto.getMsg());
                        }
                    } catch (Exception e) {
                        Log.e("信息", e.getMessage());
                        loadJson(o);
                    }

                });
        //完善个人信息提交
        registerObserver("EVENT_KEY_MINE_PERFECT_PERSONAL_PSOT", Object.class)
                .observe(this, o -> {
                    try {
                        loadDiss();
                        BaseResultDto mBankTypeDto = new Gson().fromJson(o.toString(), new TypeToken<BaseResultDto>() {
                        }.getType());
                        // The screen closes on success; a refusal keeps the entries for a correction.
                        if (mBankTypeDto.getResult() == 1) {
                            // Shows the success text before closing, so the toast appears after
                            // the screen is gone.
                            showNormalToast(ResUtil.getString(R.string.perfer_title_3));
                            finish();
                        } else {
                            showNormalToast(mBankTypeDto.getMsg());
                        }
                    } catch (Exception e) {
                        Log.e("信息", e.getMessage());
                        loadJson(o);
                    }

                });
        //上传图片
        registerObserver("EVENT_KEY_MINE_UPLOADIMG4", Object.class)
                .observe(this, o -> {
                    try {
                        loadDiss();
                        UploadImgDto dto = new Gson().fromJson(o.toString(), new TypeToken<UploadImgDto>() {
                        }.getType());
                        if (dto.getResult() == 1) {
                            // The result is placed by img_type as it stands when the reply
                            // arrives.
                            setIdImgCard(dto);
                        } else {
                            showNormalToast(dto.getMsg());
                        }
                    } catch (Exception e) {
                        // This catch does not log the error before passing the raw event to
                        // loadJson.
                        loadJson(o);
                    }
                });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A weak reference, so the activity stack does not by itself keep this screen from being
        // collected.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);//ARouter注入
    }

    @Override
    protected void init() {
        super.init();
        ((ActivityPerfectPersonBinding) binding).setEventClick(new EventClick());
        // Base class fields used by the dialogs, Glide calls and toasts below.
        mActicity = this;
        mContext = this;
        flag = getIntent().getIntExtra("isPer", 0);

    }

    @Override
    public void initTitlebar() {
        View decorView = ((ActivityPerfectPersonBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(decorView).keyboardEnable(true).statusBarDarkFont(true, 0.2f).addTag("PerfectPersonActivity").init();
        TextView tv_title = ((ActivityPerfectPersonBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = ((ActivityPerfectPersonBinding) binding).getRoot().findViewById(R.id.toolbar);
        tv_title.setText(mActicity.getString(R.string.cash_title_22));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Built once here so a tap on the birth date row can show it at once.
        pickerBuilder = new TimePickerBuilder(mActicity);
        // The dialog is built with an empty adapter; setBankTypes fills it later when the bank
        // list arrives.
        initBanktypeDialog();//初始化银行下拉框选项
        //=============图像处理=============================
        initImagePicker();
        //======================================================================
        //获取个人信息
        getList();
    }

    //获取银行类型和个人信息
    private void getList() {
        // When offline nothing is requested and no loading dialog appears; the bank list then
        // stays empty.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((MineAction) baseAction).requestBankTypesAlt();
            // The saved details are requested only for an edit (flag 1); a new entry needs only
            // the bank list.
            if (flag == 1)//已经完善过一次了
                ((MineAction) baseAction).requestPresentationData(1);
        }

    }

    //修改个人信息
    private void changeList(Map<String, String> map) {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            // Sets the shared static flag before the submit request is made.
            AppConstanst.addressEditable = true;
            ((MineAction) baseAction).requestPerfectPersonal(map);
        }

    }

    //提交验证
    private boolean submit() {
        // Returns false at the first failed check, after showing that field's prompt; it returns
        // true once the map goes to changeList, even if changeList then skips the request because
        // there is no network.
        Map<String, String> map = new HashMap<>();

        map.put("token", MySp.getToken(mActicity));
        map.put("type", "1");
        // The text is trimmed first, so a name of only spaces counts as empty.
        if (StringUtil.isEmpty(((ActivityPerfectPersonBinding) binding).etRealName.getText().toString().trim())) {//名字
            showNormalToast(ResUtil.getString(R.string.mine_card_1_1));
            return false;
        }

        map.put("real_name", ((ActivityPerfectPersonBinding) binding).etRealName.getText().toString().trim());

        //生日
        if (StringUtil.isEmpty(((ActivityPerfectPersonBinding) binding).tvBirthDate.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_3));
            return false;
        }

        map.put("birth_date", ((ActivityPerfectPersonBinding) binding).tvBirthDate.getText().toString().trim());

        //身份证号
        if (StringUtil.isEmpty(((ActivityPerfectPersonBinding) binding).etIdCard.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.mine_card_2_1));
            return false;
        }
        map.put("id_card", ((ActivityPerfectPersonBinding) binding).etIdCard.getText().toString().trim());
        //所属银行
        if (((ActivityPerfectPersonBinding) binding).tvBankName.getText().toString().trim().equals(ResUtil.getString(R.string.mine_card_3_1))) {
            showNormalToast(ResUtil.getString(R.string.mine_card_3_1));
            return false;
        }
        map.put("banktype", banktype);
        //银行卡号
        if (StringUtil.isEmpty(((ActivityPerfectPersonBinding) binding).etBankCard.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.mine_card_4_1));
            return false;
        }
        map.put("bank_card", ((ActivityPerfectPersonBinding) binding).etBankCard.getText().toString().trim());
        //手机号
        if (StringUtil.isEmpty(((ActivityPerfectPersonBinding) binding).etPhone.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.mine_card_5_1));
            return false;
        }
        map.put("phone", ((ActivityPerfectPersonBinding) binding).etPhone.getText().toString().trim());
        //上传身份证照片
        if (StringUtil.isEmpty(id_card_img_z)) {
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_4));
            return false;
        }

        map.put("id_img_z", id_card_img_z);

        if (StringUtil.isEmpty(id_card_img_f)) {
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_5));
            return false;
        }
        map.put("id_img_f", id_card_img_f);
        changeList(map);
        return true;
    }

    //填充页面
    private void setTitleInfo(PersentaionDto dto) {
        // Assumes the reply carries data and a list; a missing part throws, and the observer's
        // catch handles it.
        PersentaionDto.DataBean.ListBean bean = dto.getData().getList();
        ((ActivityPerfectPersonBinding) binding).etRealName.setText(bean.getReal_name());//姓名
        ((ActivityPerfectPersonBinding) binding).tvBirthDate.setText(bean.getBirth_date());//时间
        ((ActivityPerfectPersonBinding) binding).etIdCard.setText(bean.getId_card());//身份证号码
        ((ActivityPerfectPersonBinding) binding).tvBankName.setText(bean.getBanktypename());//开户银行
        ((ActivityPerfectPersonBinding) binding).etBankCard.setText(bean.getBank_card());//卡号
        ((ActivityPerfectPersonBinding) binding).etPhone.setText(bean.getPhone());//手机号

        // Storing the bank id and photo names lets a user submit again without choosing the bank
        // or photos anew.
        banktype = bean.getBanktype();

        id_card_img_z = bean.getId_card_img_z();//正
        id_card_img_f = bean.getId_card_img_f();


        // Saved photos are loaded from a fixed host prefix joined to the stored path, while a
        // fresh upload is shown from the full URL in its reply.
        GlideUtil.setImage(mActicity, "http://server.example" + bean.getId_card_img_z(), ((ActivityPerfectPersonBinding) binding).ivImgZ);
        GlideUtil.setImage(mActicity, "http://server.example" + bean.getId_card_img_f(), ((ActivityPerfectPersonBinding) binding).ivImgF);
    }


    //初始化银行选项dialog
    private void initBanktypeDialog() {
        bankTypeDialog = new BottomTypeDialog(mActicity);
        View view = LayoutInflater.from(mActicity).inflate(R.layout.layout_sale_type_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tv_check = view.findViewById(R.id.tv_confirm);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(ResUtil.getString(R.string.cash_title_5));

        //设置RecyclerView管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //recyclerView设置适配器
        bankTypeAdapter = new BankTypeAdapter(null);
        recyclerView.setAdapter(bankTypeAdapter);
        bankTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every item is cleared, the tapped one is marked, its name and id
                // are kept, the list is redrawn and the dialog closes.
                final BankTypeDto.DataBean.ListBean listBean = (BankTypeDto.DataBean.ListBean) bankTypeAdapter.getItem(position);
                for (int i = 0; i < bankTypeAdapter.getData().size(); i++) {
                    bankTypeAdapter.getData().get(i).setChoosed(false);
                }
                listBean.setChoosed(true);
                ((ActivityPerfectPersonBinding) binding).tvBankName.setText(listBean.getName());
                banktype = String.valueOf(listBean.getId());
                bankTypeAdapter.notifyDataSetChanged();
                bankTypeDialog.dismiss();
            }
        });
        // The confirm button is hidden because a tap on a row makes the choice.
        tv_check.setVisibility(View.GONE);
        bankTypeDialog.setView(view);
    }

    //获取开户银行
    private void setBankTypes(BankTypeDto mBankTypeDto) {
        // Replaces the adapter's list with the new one rather than appending to it.
        bankTypeAdapter.setNewData(mBankTypeDto.getData().getList());
    }

    //打开图片选择dialog
    private void showDialog() {
        // A new dialog is made on each tap; either choice closes it after starting the picker.
        mPicturesDialog = new PicturesDialog(this);
        mPicturesDialog.setClickListener(new PicturesDialog.OnClickListener() {
            @Override
            public void onCameraClick() {
                takePhote();
                mPicturesDialog.dismiss();
            }

            @Override
            public void onPhotoClick() {
                pickPhote();
                mPicturesDialog.dismiss();
            }
        });
        mPicturesDialog.show();
    }


    //===================图像处理===================================
    //配置图片选择器
    private void initImagePicker() {
        // ImagePicker is a singleton, so these settings apply to every later picker launch.
        ImagePicker mImagePicker = ImagePicker.getInstance();
        mImagePicker.setImageLoader(new GlideImageLoader());   //当前图片加载器:glide
        mImagePicker.setShowCamera(true);
        mImagePicker.setCrop(true);
        mImagePicker.setMultiMode(false);
        mImagePicker.setSaveRectangle(true);
        mImagePicker.setSelectLimit(1);
        mImagePicker.setStyle(CropImageView.Style.RECTANGLE); //裁减框的形状
        // The crop frame is 800 by 800 pixels and the saved output is 400 by 400.
        mImagePicker.setFocusWidth(800);   //裁剪框的宽度，单位像素
        mImagePicker.setFocusHeight(800);  //裁剪框的高度，单位像素
        mImagePicker.setOutPutX(400);
        mImagePicker.setOutPutY(400);
    }

    /**
     * 拍照
     */
    private void takePhote() {
        // Stored in the static field before launch, because onActivityResult tells camera from
        // album only by this value.
        pickRequestMode = 102;
        ImagePicker mImagePicker = ImagePicker.getInstance();
        mImagePicker.setSelectLimit(1);
        Intent takeIntent = new Intent(this, ImageGridActivity.class);
        // The "TAKE" extra set to true opens the camera directly instead of the image grid.
        takeIntent.putExtra("TAKE", true); // 是否是直接打开相机
        // Camera and album both use request code 100, which onActivityResult checks.
        startActivityForResult(takeIntent, 100);
    }

    /**
     * 从相册里面选取
     */
    private void pickPhote() {
        pickRequestMode = 103;
        ImagePicker.getInstance().setSelectLimit(1);

        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理选图返回的数据
        if (resultCode == 1004 && data != null && requestCode == 100) {
            imagesTL = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            int size = 0;
            switch (pickRequestMode) {
                case 102:
                    File picFile = new File(imagesTL.get(0).path);
                    // The level starts at 3 and becomes 30 above 512 KB. For example, a 700 KB
                    // photo gives 30, while a 524800 byte file divides to exactly 512 and keeps 3.
                    size = 3;
                    try {
                        long size1 = picFile.length() / 1024;
                        if (size1 > 512) {
                            size = 30;
                        }
                        PicUtils.saveThumbnail(data, size, picFile.getPath());//压缩

                    } catch (Exception e) {
                        loadError(ResUtil.getString(R.string.main_select_phone_error), mContext);
                    }
                    // A separate try, so the upload is still attempted if compression throws.
                    try {
                        Log.e("信息", imagesTL.get(0).path + "=修改头像==");
                        mCameraImagePath = imagesTL.get(0).path;
                        uploadImages(imagesTL.get(0).path);
                    } catch (Exception e) {
                        loadError(ResUtil.getString(R.string.main_select_phone_error), mContext);
                    }

                    break;
                case 103:
                    // Album picks are added to mSelImageList, and an upload starts only when
                    // checkNetwork2 passes.
                    if (imagesTL != null) {
                        mSelImageList.addAll(imagesTL);
                        if (CheckNetwork.checkNetwork2(mContext)) {
                            File picFil = new File(imagesTL.get(0).path);
                            try {
                                long size1 = picFil.length() / 1024;
                                if (size1 < 512) {
                                    size = -1;
                                } else if (size1 == 512) {
                                    size = 0;
                                } else {
                                    size = 1;
                                }
                                Log.e("信息", imagesTL.get(0).path + "===");
                                mCameraImagePath = imagesTL.get(0).path;
                                uploadImages(imagesTL.get(0).path);
                            } catch (Exception e) {
                                loadError(ResUtil.getString(R.string.main_select_phone_error), mContext);
                            }

                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    //身份证照片上传结果
    private void setIdImgCard(UploadImgDto mUploadImgDto) {
        Log.e("信息", mUploadImgDto.toString());
        // The uploaded file's name is kept for submit and its URL is shown in the image view for
        // the tapped side.
        if (img_type == 1) {
            id_card_img_z = mUploadImgDto.getData().getName();
            GlideUtil.setImage(mActicity, mUploadImgDto.getData().getUrl(), ((ActivityPerfectPersonBinding) binding).ivImgZ);
        }
        if (img_type == 2) {
            GlideUtil.setImage(mActicity, mUploadImgDto.getData().getUrl(), ((ActivityPerfectPersonBinding) binding).ivImgF);
            id_card_img_f = mUploadImgDto.getData().getName();
        }

    }

    /**
     * 上传图像
     */
    private void uploadImages(String path) {
        // With no network nothing is uploaded and no loading dialog appears; otherwise the upload
        // observer closes the dialog.
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(mContext);
            ((MineAction) baseAction).requestUploadImage4(path);
        }
    }

    /**
     * The context argument is not used; the message is shown as a toast.
     */
    public void loadError(String msg, Context context) {
        showNormalToast(msg);
    }

    @Override
    public void loadView() {

    }


    //显示时间
    private void showTimePicker(TextView textView, String title) {
        // Whatever string the picker returns is written straight into the given TextView, and
        // submit later sends that text as birth_date.
        Log.e("信息", "showTime");
        pickerBuilder.showTimePicker(title, new TimePickerBuilder.onClickListener() {
            @Override
            public void onDateSelected(String data, View view) {
                textView.setText(data);
            }
        });

    }


    /**
     * Set on the layout's binding in init; onViewClick picks an action by the clicked view's id.
     */
    public class EventClick {
        /**
         * 控件的点击处理事件
         */
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_cardParent) {
                bankTypeDialog.show();
            } else if (id == R.id.rl_bir) {
                showTimePicker(((ActivityPerfectPersonBinding) binding).tvBirthDate, "请选择出生年月");
            } else if (id == R.id.iv_img_z) {
                // The side is recorded before the dialog opens so the later upload reply is placed
                // on the right image.
                img_type = 1;
                showDialog();
            } else if (id == R.id.iv_img_f) {
                img_type = 2;
                showDialog();
            } else if (id == R.id.tv_confirm) {
                // The boolean result is ignored; each failed check has already shown its own
                // toast.
                submit();
            }
        }
    }
}
