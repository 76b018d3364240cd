/*
 * Collects a merchant's details for one business form: legal-person choice, name, birth date, ID
 * number, shop name and address, business field, bank type, card number, reserved phone and four
 * document images. It checks these entries and posts them in one request. Network calls go through
 * MineAction, and the replies come back as JSON on four event keys registered in initEventRespone.
 * initView loads the bank types, and also the saved submission when the intent carries isPer = 1;
 * that submission then fills the fields. Tapping an image tile sets uploadTarget, opens the picker
 * and uploads the chosen file, and the upload reply stores the server name that the form posts
 * later.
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
import com.selrolin.ymfreshlife.module_mine.databinding.ActivityPerfectBusinessBinding;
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

@Route(path = "/module_mine/ui/activity/setting/perfect/PerfectBusinessActivity")
public class PerfectBusinessActivity extends DatabingBaseActivity {

    //选择图片的方式 102 为拍照 103 为从相册选取
    public static int pickMode = -1;
    /**
     * A new dialog is created on every image-tile tap in showPictureDialog, and this field always
     * points to the latest one.
     */
    private PicturesDialog picturesDialog;
    /**
     * Every accepted gallery result is appended here in onActivityResult.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    /**
     * Holds the list from the latest accepted picker result and is replaced each time; only the
     * first item is used.
     */
    private ArrayList<ImageItem> images = null;

    /**
     * Created in initView and used by showTimePicker for the birth-date row.
     */
    private TimePickerBuilder timePickerBuilder;
    /**
     * The bottom sheet is built once in initBankTypeDialog; its adapter starts empty and is filled
     * when the bank-type reply arrives.
     */
    private BottomTypeDialog bankTypeDialog;
    private BankTypeAdapter bankTypeAdapter;
    /**
     * Set only through setLegalPerson and posted as text under legal_person.
     */
    private int legal_person;//当前用户法人
    /**
     * Holds the chosen bank type's id as a string, set by a dialog tap or restored from saved
     * data, and posted as banktype.
     */
    private String banktype;//银行卡类型
    /**
     * These four image fields hold the names the server returned for uploaded images, or the names
     * from the saved record. They are not local paths, and collectAndSubmit refuses to post while
     * any of them is empty.
     */
    private String idCardFrontName;//身份证正面
    private String idCardBackName;//身份证反面
    private String business_img;//营业执照
    private String account_img;//开户许可证
    /**
     * Path of the file most recently sent for upload. It is set just before uploadImage so the
     * reply can preview that file for targets 1 and 2.
     */
    private String currentImagePath;
    /**
     * Read from the isPer intent extra in init and defaults to 0 when the extra is absent.
     */
    private int perfectMode; //为 1 时加载已提交的信息
    /**
     * Written by each image-tile click before the picture dialog opens and read when the upload
     * reply arrives. The reply therefore lands on the tile tapped last, even if the user tapped
     * another tile while the upload was pending.
     */
    private int uploadTarget; // 1-身份证正面 2-身份证反面 3-营业执照 4-开户许可证

    @Override
    protected BaseAction initAction() {
        return createMineAction();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_perfect_business;
    }

    protected MineAction createMineAction() {
        return new MineAction(this);
    }

    /**
     * Each key's replies go to one handler, and the handlers share one pattern. Each closes the
     * loading dialog, parses the JSON with Gson and treats result == 1 as success; otherwise it
     * toasts the server's msg. If parsing throws, the raw object goes to loadJson.
     */
    @Override
    public void initEventRespone() {
        registerObserver("EVENT_KEY_MINE_BANKCARD_TYPE_POST3", Object.class).observe(this, object -> handleBankTypeResult(object));
        registerObserver("EVENT_KEY_MINE_PERFECT_BUSINESS_PSOT", Object.class).observe(this, object -> handleSubmitResult(object));
        registerObserver("EVENT_KEY_MINE_UPLOADIMG5", Object.class).observe(this, object -> handleUploadImgResult(object));
        registerObserver("EVENT_KEY_PERSENTAION_POST2", Object.class).observe(this, object -> handlePersentaionResult(object));
    }

    /**
     * On success the adapter is filled. Until then the bank dialog, opened from the card row,
     * shows an empty list.
     */
    private void handleBankTypeResult(Object object) {
        try {
            // The loading dialog is closed first so it disappears even when parsing fails.
            loadDiss();
            BankTypeDto bankTypeDto = new Gson().fromJson(object.toString(), new TypeToken<BankTypeDto>() {
            }.getType());
            if (bankTypeDto.getResult() == 1) {
                showBankTypes(bankTypeDto);
            } else {
                showNormalToast(bankTypeDto.getMsg());
            }

        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(object);
        }
    }

    private void handleSubmitResult(Object object) {
        try {
            loadDiss();
            BaseResultDto baseResultDto = new Gson().fromJson(object.toString(), new TypeToken<BaseResultDto>() {
            }.getType());
            // The page closes on success; a server error message keeps the entries for a correction.
            if (baseResultDto.getResult() == 1) {
                showNormalToast(ResUtil.getString(R.string.perfer_title_3));
                finish();
            } else {
                showNormalToast(baseResultDto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(object);
        }
    }

    /**
     * Unlike the other three handlers, this one does not log the exception before handing the
     * object to loadJson.
     */
    private void handleUploadImgResult(Object object) {
        try {
            loadDiss();
            UploadImgDto uploadImgDto = new Gson().fromJson(object.toString(), new TypeToken<UploadImgDto>() {
            }.getType());
            if (uploadImgDto.getResult() == 1) {
                // The uploaded image is applied to whichever tile uploadTarget names at the moment
                // the reply arrives.
                applyUploadedImage(uploadImgDto);
            } else {
                showNormalToast(uploadImgDto.getMsg());
            }
        } catch (Exception e) {
            loadJson(object);
        }
    }

    /**
     * Replies arrive here only when loadPerfectInfo requested the saved data, which happens when
     * perfectMode is 1.
     */
    private void handlePersentaionResult(Object object) {
        try {
            loadDiss();
            PersentaionDto persentaionDto = new Gson().fromJson(object.toString(), new TypeToken<PersentaionDto>() {
            }.getType());
            if (persentaionDto.getResult() == 1) {
                fillFromPersentaion(persentaionDto);
            } else {
                showNormalToast(persentaionDto.getMsg());
            }
        } catch (Exception e) {
            Log.e("信息", e.getMessage());
            loadJson(object);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack holds only a weak reference, so registering there does not keep this activity
        // alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);

    }

    @Override
    protected void init() {
        super.init();
        ((ActivityPerfectBusinessBinding) binding).setEventClick(new EventClick());
        // mActicity and mContext both point at this activity; the dialogs, pickers, Glide loads
        // and toasts below use them.
        mActicity = this;
        mContext = this;
        perfectMode = getIntent().getIntExtra("isPer", 0);
    }

    @Override
    public void initTitlebar() {
        // The top_view bar is handed to the immersion bar as the title bar, with a dark status-bar
        // font; the toolbar's back arrow simply finishes the page.
        View decorView = ((ActivityPerfectBusinessBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar
                .titleBar(decorView)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .addTag("PerfectBusinessActivity")
                .init();
        TextView tvTitle = ((ActivityPerfectBusinessBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = ((ActivityPerfectBusinessBinding) binding).getRoot().findViewById(R.id.toolbar);
        tvTitle.setText(mActicity.getString(R.string.cash_title_22));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // The time picker, bank dialog and image picker are set up here before any click can reach
        // them.
        timePickerBuilder = new TimePickerBuilder(mActicity);
        initBankTypeDialog();
        configImagePicker();
        // Defaults to legal person 1; saved data or a tap on the second option can change it.
        setLegalPerson(1);
        loadPerfectInfo();
    }


    /**
     * One loading dialog covers both requests, and whichever reply comes first closes it. When the
     * network check fails, nothing is requested and no message is shown.
     */
    private void loadPerfectInfo() {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            ((MineAction) baseAction).requestBankTypesAlt2();
            if (perfectMode == 1) {
                ((MineAction) baseAction).requestPresentationDataAlt(2);
            }
        }

    }

    /**
     * 提交完善信息
     */
    private void submitBusinessInfo(Map<String, String> map) {
        // When offline, nothing is sent and no loading dialog appears.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(this);
            // This shared static flag is set before the request is sent, whatever the reply turns
            // out to be.
            AppConstanst.addressEditable=true;
            ((MineAction) baseAction).requestPerfectBusiness(map);
        }
    }

    /**
     * 收集平台用户的所有信息
     */
    private boolean collectAndSubmit() {
        // Validates the fields in screen order and builds the request map as it goes. The first
        // empty field toasts its own message and returns false without sending anything; for
        // example, an empty name shows perferct_toast_title_2.
        Map<String, String> map = new HashMap<>();
        //Token 传参
        map.put("token", MySp.getToken(mActicity));
        // The type parameter is fixed at "2" for this business form.
        map.put("type", "2");


        //法人传参
        map.put("legal_person", legal_person + "");


        //姓名传参
        if (StringUtil.isEmpty(((ActivityPerfectBusinessBinding) binding).remarkEditText.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_2));
            return false;
        }
        map.put("real_name", ((ActivityPerfectBusinessBinding) binding).remarkEditText.getText().toString().trim());

        //出生日期传参
        if (StringUtil.isEmpty(((ActivityPerfectBusinessBinding) binding).tvFourthType.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_3));
            return false;
        }
        map.put("birth_date", ((ActivityPerfectBusinessBinding) binding).tvFourthType.getText().toString().trim());

        //身份证号传参
        if (StringUtil.isEmpty(((ActivityPerfectBusinessBinding) binding).contactEditText.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.mine_card_2_1));
            return false;
        }
        map.put("id_card", ((ActivityPerfectBusinessBinding) binding).contactEditText.getText().toString().trim());

        //店铺名称传参
        if (StringUtil.isEmpty(((ActivityPerfectBusinessBinding) binding).addressEditText.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.mine_card_11_1));
            return false;
        }
        map.put("company_name", ((ActivityPerfectBusinessBinding) binding).addressEditText.getText().toString().trim());

        //店铺地址传参
        if (StringUtil.isEmpty(((ActivityPerfectBusinessBinding) binding).emailEditText.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.mine_card_12_1));
            return false;
        }
        map.put("company_address", ((ActivityPerfectBusinessBinding) binding).emailEditText.getText().toString().trim());

        //business 传参
        if (StringUtil.isEmpty(((ActivityPerfectBusinessBinding) binding).phoneEditText.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.mine_card_13_1));
            return false;
        }
        map.put("business", ((ActivityPerfectBusinessBinding) binding).phoneEditText.getText().toString().trim());

        //银行卡类型
        if (((ActivityPerfectBusinessBinding) binding).tvSave.getText().toString().trim().equals(ResUtil.getString(R.string.mine_card_3_1))) {
            // The card-type label still shows this prompt when no type has been picked in the
            // dialog or restored from saved data, so matching it means no selection; the prompt
            // itself is used as the toast.
            showNormalToast(ResUtil.getString(R.string.mine_card_3_1));
            return false;
        }
        map.put("banktype", banktype + "");

        //银行卡传参
        if (StringUtil.isEmpty(((ActivityPerfectBusinessBinding) binding).nameEditText.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.mine_card_4_1));
            return false;
        }
        map.put("bank_card", ((ActivityPerfectBusinessBinding) binding).nameEditText.getText().toString().trim());

        //银行预留手机号
        if (StringUtil.isEmpty(((ActivityPerfectBusinessBinding) binding).codeEditText.getText().toString().trim())) {
            showNormalToast(ResUtil.getString(R.string.mine_card_5_1));
            return false;
        }
        map.put("phone", ((ActivityPerfectBusinessBinding) binding).codeEditText.getText().toString().trim());

        //身份证正面
        if (StringUtil.isEmpty(idCardFrontName)) {
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_4));
            return false;
        }
        // The posted image values are server names, from an upload reply or the saved record, and
        // never local file paths.
        map.put("id_img_z", idCardFrontName);
        //身份证反面
        if (StringUtil.isEmpty(idCardBackName)) {
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_5));
            return false;
        }
        map.put("id_img_f", idCardBackName);
        //营业执照
        if (StringUtil.isEmpty(business_img)) {
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_6));
            return false;
        }
        map.put("business_img", business_img);
        //开户许可证
        if (StringUtil.isEmpty(account_img)) {
            showNormalToast(ResUtil.getString(R.string.perferct_toast_title_7));
            return false;
        }
        map.put("account_img", account_img);
        // Reached only after every check passes, when the map holds 16 keys.
        submitBusinessInfo(map);
        // True means the checks passed, even if the network check inside submitBusinessInfo
        // stopped the request.
        return true;
    }

    // 用接口返回的个人完善信息做本地展示
    private void fillFromPersentaion(PersentaionDto persentaionDto) {
        // Fills the form from the saved record and restores the stored image names. A resubmission
        // without new uploads therefore still passes the image checks.
        PersentaionDto.DataBean.ListBean bean = persentaionDto.getData().getList();
        //法人
        setLegalPerson(bean.getLegal_person());
        //姓名
        ((ActivityPerfectBusinessBinding) binding).remarkEditText.setText(bean.getReal_name());
        //出生日期
        ((ActivityPerfectBusinessBinding) binding).tvFourthType.setText(bean.getBirth_date());
        //身份证号
        ((ActivityPerfectBusinessBinding) binding).contactEditText.setText(bean.getId_card());
        //店铺名称
        ((ActivityPerfectBusinessBinding) binding).addressEditText.setText(bean.getCompany_name());
        //店铺地址
        ((ActivityPerfectBusinessBinding) binding).emailEditText.setText(bean.getCompany_address());
        //business
        ((ActivityPerfectBusinessBinding) binding).phoneEditText.setText(bean.getBusiness());
        //银行卡类型
        ((ActivityPerfectBusinessBinding) binding).tvSave.setText(bean.getBanktypename());
        // The bank-type id is restored together with its label so that the prompt check and the
        // posted banktype agree.
        banktype = bean.getBanktype();
        //银行卡号
        ((ActivityPerfectBusinessBinding) binding).nameEditText.setText(bean.getBank_card());
        //银行预留手机号
        ((ActivityPerfectBusinessBinding) binding).codeEditText.setText(bean.getPhone());
        //身份证正面
        idCardFrontName = bean.getId_card_img_z();
        //身份证反面
        idCardBackName = bean.getId_card_img_f();
        // The previews are loaded by prefixing a fixed server address to each stored name. Tiles
        // map to images as in applyUploadedImage: front ID to sixthImageView, back ID to
        // fifthImageView, licence to thirdImageView, account permit to firstImageView.
        GlideUtil.setImage(mActicity, "http://api.example" + bean.getId_card_img_z(), ((ActivityPerfectBusinessBinding) binding).sixthImageView);
        GlideUtil.setImage(mActicity, "http://api.example" + bean.getId_card_img_f(), ((ActivityPerfectBusinessBinding) binding).fifthImageView);
        //营业执照
        business_img = bean.getBusiness_img();
        //开户许可证
        account_img = bean.getAccount_img();
        GlideUtil.setImage(mActicity, "http://api.example" + bean.getBusiness_img(), ((ActivityPerfectBusinessBinding) binding).thirdImageView);
        GlideUtil.setImage(mActicity, "http://api.example" + bean.getAccount_img(), ((ActivityPerfectBusinessBinding) binding).firstImageView);
    }

    /**
     * 设置法人选项
     */
    private void setLegalPerson(int isLegalPerson) {
        // A value of 1 selects seventhImageView and 2 selects eighthImageView. Any other value,
        // for example from saved data, selects neither, while legal_person still keeps it.
        legal_person = isLegalPerson;
        ((ActivityPerfectBusinessBinding) binding).seventhImageView.setSelected(isLegalPerson == 1);
        ((ActivityPerfectBusinessBinding) binding).eighthImageView.setSelected(isLegalPerson == 2);
    }

    /**
     * Builds the bank-type sheet from the sale-type list layout. The confirm button is hidden
     * because tapping a row commits the choice and closes the sheet.
     */
    private void initBankTypeDialog() {
        bankTypeDialog = new BottomTypeDialog(mActicity);
        View view = LayoutInflater.from(mActicity).inflate(R.layout.layout_sale_type_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView titleTv = view.findViewById(R.id.tv_title);
        titleTv.setText(ResUtil.getString(R.string.cash_title_5));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created without data; showBankTypes supplies the list later.
        bankTypeAdapter = new BankTypeAdapter(null);
        recyclerView.setAdapter(bankTypeAdapter);
        bankTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                   @Override
                                                   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                       BankTypeDto.DataBean.ListBean item = (BankTypeDto.DataBean.ListBean) bankTypeAdapter.getItem(position);
                                                       // Every row's flag is cleared before the tapped row
                                                       // is marked, so exactly one row shows as chosen.
                                                       for (int i = 0; i < bankTypeAdapter.getData().size(); i++) {
                                                           bankTypeAdapter.getData().get(i).setChoosed(false);
                                                       }
                                                       item.setChoosed(true);
                                                       ((ActivityPerfectBusinessBinding) binding).tvSave.setText(item.getName());
                                                       // The id is kept as a string because it goes into
                                                       // the form map unchanged as banktype.
                                                       banktype = String.valueOf(item.getId());
                                                       bankTypeAdapter.notifyDataSetChanged();
                                                       bankTypeDialog.dismiss();
                                                   }
                                               }
        );
        tvConfirm.setVisibility(View.GONE);
        bankTypeDialog.setView(view);
    }

    /**
     * 展示银行类型 数据
     */
    private void showBankTypes(BankTypeDto bankTypeDto) {
        // Replaces the whole adapter list with the server's list on each successful reply.
        bankTypeAdapter.setNewData(bankTypeDto.getData().getList());
    }


    /**
     * 上传图片
     */
    private void showPictureDialog() {
        // Either choice launches the picker and then closes the dialog.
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

    /**
     * 配置图片选择器
     */
    private void configImagePicker() {
        // ImagePicker is a singleton, so these settings apply to every later launch. They allow a
        // single selection with no multi-select, a rectangular 800×800 px crop frame, and a
        // 400×400 px saved output.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);               //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);              //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(400);
        imagePicker.setOutPutY(400);
    }

    /**
     * 启动系统相机
     */
    private void takePhoto() {
        pickMode = 102;
        // The limit is set to 1 again before each launch because the picker reads the shared
        // singleton.
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);  //直接调起相机
        // Camera and gallery both use request code 100, so onActivityResult can tell them apart
        // only through pickMode, which is set just above.
        startActivityForResult(intent, 100);
    }

    /**
     * 从相册中获取图片
     */
    private void pickFromGallery() {
        pickMode = 103;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with data for request 100 is handled; a cancelled pick or any
        // other code is ignored.
        if (resultCode == 1004 && data != null && requestCode == 100) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            switch (pickMode) {
                case 102: {  //拍照
                    File file = new File(images.get(0).path);
                    // The size is in KiB, and a file over 512 KiB gets quality 30 while anything
                    // else gets 3. For example, 800 KiB gives 30 and 200 KiB gives 3. The value is
                    // passed to saveThumbnail with the file's path.
                    long size = file.length() / 1024;
                    int zhiying_quality = 3;
                    if (size > 512) {
                        zhiying_quality = 30;
                    }
                    try {
                        int finalZhiying_quality = zhiying_quality;
                        PicUtils.saveThumbnail(data, finalZhiying_quality, file.getPath());
                    } catch (Exception e) {
                        // A thumbnail failure shows a toast, but the upload in the next block is
                        // still attempted.
                        loadError(ResUtil.getString(R.string.main_select_phone_error), mContext);
                    }
                    try {
                        currentImagePath = images.get(0).path;
                        uploadImage(images.get(0).path);
                    } catch (Exception e3) {
                        loadError(ResUtil.getString(R.string.main_select_phone_error), mContext);
                    }
                    break;
                }
                case 103: {
                    if (images != null) {
                        selectedImages.addAll(images);
                        // The gallery path uploads only when checkNetwork2 passes; otherwise the
                        // pick is kept in selectedImages and nothing is sent.
                        if (CheckNetwork.checkNetwork2(mContext)) {
                            File file = new File(images.get(0).path);
                            try {
                                long size = file.length() / 1024;
                                int zhiying_quality = 3;
                                if (size > 512) {
                                    zhiying_quality = 30;
                                } else if (size == 512) {
                                    zhiying_quality = 0;
                                }
                                Log.e("信息", images.get(0).path + "===");
                                currentImagePath = images.get(0).path;
                                uploadImage(images.get(0).path); //上传图片

                            } catch (Exception e) {
                                loadError(ResUtil.getString(R.string.main_select_phone_error), mContext);
                            }
                        }
                    }
                    break;
                }
            }
        }
    }


    /**
     * 上传图片
     */
    private void uploadImage(String path) {
        // When offline, nothing is sent and no loading dialog appears, so the tile keeps its
        // previous image.
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(mContext);
            ((MineAction) baseAction).requestUploadImage5(path);
        }
    }

    /**
     * 展示 图片上传结果
     */
    private void applyUploadedImage(UploadImgDto uploadImgDto) {
        Log.e("信息", uploadImgDto.toString());
        // For targets 1 and 2 the local file is previewed, and for 3 and 4 the URL from the server
        // is used. Every target stores the server name returned in the reply; a target outside 1–4
        // changes nothing.
        String path = currentImagePath;
        if (uploadTarget == 1) {
            idCardFrontName = uploadImgDto.getData().getName();
            GlideUtil.setImage(mActicity, path, ((ActivityPerfectBusinessBinding) binding).sixthImageView);
        } else if (uploadTarget == 2) {
            GlideUtil.setImage(mActicity, path, ((ActivityPerfectBusinessBinding) binding).fifthImageView);
            idCardBackName = uploadImgDto.getData().getName();
        } else if (uploadTarget == 3) {
            GlideUtil.setImage(mActicity, uploadImgDto.getData().getUrl(), ((ActivityPerfectBusinessBinding) binding).thirdImageView);
            business_img = uploadImgDto.getData().getName();
        } else if (uploadTarget == 4) {
            GlideUtil.setImage(mActicity, uploadImgDto.getData().getUrl(), ((ActivityPerfectBusinessBinding) binding).firstImageView);
            account_img = uploadImgDto.getData().getName();
        }
    }

    /**
     * The context argument is not used; the content is shown as a plain toast.
     */
    public void loadError(String content, Context context) {
        showNormalToast(content);
    }

    /**
     * Set as the layout's click handler in init. Clicks are routed by view id to the bank sheet,
     * the date picker, the legal-person options, submission, or an image tile.
     */
    public class EventClick {
        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.ll_cardParent) {
                bankTypeDialog.show();
            } else if (id == R.id.rl_bir) {
                // The chosen date text is stored in tvFourthType as-is and posted unchanged as
                // birth_date.
                showTimePicker(((ActivityPerfectBusinessBinding) binding).tvFourthType, "请选择出生年月");
            } else if (id == R.id.ll_legalPerson1) {
                setLegalPerson(1);
            } else if (id == R.id.ll_legalPerson2) {
                setLegalPerson(2);
            } else if (id == R.id.tv_confirm) {
                collectAndSubmit();
            } else if (id == R.id.iv_img_z) {
                // The tile's target is recorded before the dialog opens so the upload reply
                // updates this tile.
                uploadTarget = 1;
                showPictureDialog();
            } else if (id == R.id.iv_img_f) {
                uploadTarget = 2;
                showPictureDialog();
            } else if (id == R.id.iv_business_img) {
                uploadTarget = 3;
                showPictureDialog();
            } else if (id == R.id.iv_account_img) {
                uploadTarget = 4;
                showPictureDialog();
            }
        }
    }

    /**
     * The given title is shown in the picker, and the date string the picker returns is written
     * straight into the given TextView.
     */
    private void showTimePicker(TextView header, String title) {
        Log.e("信息", "showTime");
        final TextView textView = header;
        timePickerBuilder.showTimePicker(title, new TimePickerBuilder.onClickListener() {
            @Override
            public void onDateSelected(String date, View view) {
                textView.setText(date);
            }
        });
    }

    @Override
    public void loadView() {

    }
}
