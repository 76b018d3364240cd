/*
 * Profile-editing screen: it shows avatar, nickname, sex, birthday and WeChat binding, and sends
 * each edit through UserInfoAction. Requests go out through the action, and replies arrive on the
 * event keys registered in initEventRespone. Each handler hides the loading dialog, then updates
 * the views or shows the server message. The fields type, selectedSex and selectedImagePath
 * remember what the pending request changes, so the update reply can apply it locally.
 * AppConstanst.addressEditable is cleared before leaving for a picker, dialog flow or other
 * screen, and onResume refetches the profile only while it is true.
 */
package com.selrolin.ymfreshlife.module_mine.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.ymfreshlife.module_mine.R;
import com.selrolin.ymfreshlife.module_mine.actions.UserInfoAction;
import com.selrolin.ymfreshlife.module_mine.databinding.MineActivitySettingInfoBinding;
import com.selrolin.ymfreshlife.module_mine.entity.BaseResultDto;
import com.selrolin.ymfreshlife.module_mine.entity.PersionalDto;
import com.selrolin.ymfreshlife.module_mine.entity.UploadImgDto;
import com.selrolin.ymfreshlife.module_mine.util.AppConstanst;
import com.selrolin.ymfreshlife.module_mine.util.GlideImageLoader;
import com.selrolin.ymfreshlife.module_mine.util.PicUtils;
import com.selrolin.ymfreshlife.module_mine.weight.TimePickerBuilder;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.AlertDialog;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.CashMethodDialog;
import com.selrolin.ymfreshlife.module_mine.weight.dialog.PicturesDialog;
import com.telvedor.retrofitnet.lib.api.BaseResultEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.DatabingBaseActivity;
import com.syrator.garylianglib.config.BaseApplication;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.WXUserInfo;
import com.syrator.garylianglib.util.share.ShareUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(path = "/module_mine/ui/activity/setting/UserInfoActivity")
public class UserInfoActivity extends DatabingBaseActivity {

    //选择照片
    public static int pickType = -1;
    /**
     * type marks which field the pending update targets (1 avatar, 3 sex, as updateUserInfo
     * documents); selectedSex is 1 for male and 2 for female; is_comp and is_per come from the
     * last fetch.
     */
    private int selectedSex, is_comp, is_per, type;
    private ShareUtil shareUtil;
    private CashMethodDialog cashMethodDialog;
    private AlertDialog wxBindDialog;
    /**
     * 0 means unbound and 1 bound; it picks both the confirm text and which request the dialog
     * sends.
     */
    private int wxBindState;
    private PicturesDialog picturesDialog;
    /**
     * Local path of the chosen image, drawn as the avatar once the profile update succeeds.
     */
    private String selectedImagePath;

    @Override
    protected BaseAction initAction() {
        // This becomes baseAction, which later methods cast back to UserInfoAction.
        return createUserInfoAction();
    }

    @Override
    public void initEventRespone() {
        // Each handler dismisses the loading dialog first, so every request that shows one is
        // closed by its reply.
        registerObserver("EVENT_KEY_MINE_SHOWUSERINFO", Object.class).observe(this, this::showUserInfo);
        registerObserver("EVENT_KEY_MINE_UPDATEUSERINFO", BaseResultEntity.class).observe(this, this::onUpdateUserInfoResult);
        registerObserver("EVENT_KEY_WX_BIND_POST", Object.class).observe(this, this::onWxBindResult);
        registerObserver("EVENT_KEY_MINE_UPLOADIMG", Object.class).observe(this, this::onUploadImgResult);
    }

    private void showUserInfo(Object object){
        try {
            loadDiss();
            // The payload's toString() is parsed as JSON; parse errors, a null payload or a null
            // nested field all land in the catch and go to loadJson. Result 1 means success.
            PersionalDto bean=new Gson().fromJson(object.toString(),new TypeToken<PersionalDto>() {}.getType());
            if (bean.getResult() == 1) {
                bindUserInfo(bean);
            } else {
                showNormalToast(bean.getMsg());
            }
        } catch (Exception e) {
            loadJson(object);
        }
    }
    private void onUpdateUserInfoResult(BaseResultEntity dto){
        try {
            loadDiss();
            if (dto.getResult() == 1) {
                showNormalToast(mContext.getString(R.string.mine_register_6));
                // Only sex and avatar are applied here; a birthday is already written into its
                // label when picked.
                if (type == 3) {
                    setSexSelected(selectedSex);
                }
                if (type == 1) {//设置头像
                    // Draws the local file, not a server URL.
                    setAvatar(selectedImagePath);
                }
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            loadJson(dto);
        }
    }
    private void onWxBindResult(Object object){
        try {
            loadDiss();
            // The server message is shown either way; on result 1 the profile is fetched again so
            // the binding label updates.
            BaseResultDto base=new Gson().fromJson(object.toString(),new TypeToken<BaseResultDto>() {}.getType());
            showNormalToast(base.getMsg());
            if (base.getResult() == 1) {
                refreshUserInfo();
            }
        } catch (Exception e) {
            loadJson(object);
        }
    }
    private void onUploadImgResult(Object object){
        try {
            loadDiss();
            UploadImgDto dto = new Gson().fromJson(object.toString(),new TypeToken<UploadImgDto>() {}.getType());
            if (dto.getResult() == 1) {
                // Success starts a second request, which stores the uploaded file's name as the
                // avatar field.
                saveUploadedAvatar(dto);
            } else {
                showNormalToast(dto.getMsg());
            }
        } catch (Exception e) {
            loadJson(object);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_setting_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void init() {
        super.init();
        ((MineActivitySettingInfoBinding) binding).setHander(new EventClick());
        mActicity = this;
        mContext = this;
        initImagePicker();

        shareUtil = new ShareUtil(this);
        shareUtil.register();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This screen sets the flag false before opening pickers, other screens or WeChat login,
        // and back to true in onDestroy.
        if (AppConstanst.addressEditable) {
            refreshUserInfo();
        }
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // Without a network, neither the dialog nor the request is started.
        if (CheckNetwork.checkNetwork2(mContext)){
            loadDialog(UserInfoActivity.this);
            ((UserInfoAction)baseAction).fetchUserInfo();
        }
    }

    @Override
    public void initView() {
        initCashMethodDialog();
        initWxBindDialog();
        shareUtil.setLoginListener(new ShareUtil.OnLoginResponseListener() {
            @Override
            public void onSuccess(WXUserInfo info) {
                Log.e("信息","打印 ..onSuccess.." + info.toString());
                // The unionid from the login result is what the bind request sends.
                String unionId = info.getUnionid();
                //1.关闭输入法
                hideInput();
                //2.调用接口
                bindWx(unionId);
            }

            @Override
            public void onCancel() {
                showNormalToast(ResUtil.getString(R.string.app_login_user_tip_12));
                // Cancel and failure only toast and dismiss; nothing is sent.
                loadDiss();
            }

            @Override
            public void onFail(String error) {
                showNormalToast(ResUtil.getString(R.string.app_login_user_tip_13));
                loadDiss();
            }
        });
    }

    @Override
    public void initTitlebar() {
        View view = ((MineActivitySettingInfoBinding) binding).getRoot().findViewById(R.id.top_view);
        mImmersionBar.titleBar(view)
                .navigationBarEnable(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("SettingActivity")
                .init();

        TextView title = ((MineActivitySettingInfoBinding) binding).getRoot().findViewById(R.id.f_title_tv);
        Toolbar toolbar = ((MineActivitySettingInfoBinding) binding).getRoot().findViewById(R.id.toolbar);
        title.setText(mActicity.getString(R.string.mine_setting_1));
        //返回事件的操作
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void loadView() {

    }

    protected UserInfoAction createUserInfoAction() {
        return new UserInfoAction(this);
    }

    private void initWxBindDialog() {
        wxBindDialog = new AlertDialog(mActicity);
        // The text is chosen before any profile data has loaded, so the rl_weixin tap sets it
        // again before each show.
        wxBindDialog.setMessage(wxBindState==0 ? "确定绑定微信？" : "确定解除微信绑定？");
        wxBindDialog.setCancelText(ResUtil.getString(R.string.title_canel));
        wxBindDialog.setClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onConfirm(View v) {
                // Cleared so coming back from WeChat or the unbind reply does not trigger
                // onResume's refetch.
                AppConstanst.addressEditable = false;
                // Any state other than 0 or 1 only closes the dialog.
                if (wxBindState == 0) {
                    sendWxLogin();
                } else if (wxBindState == 1) {
                    unbindWx();
                }
                wxBindDialog.dismiss();
            }

            @Override
            public void onCancel(View v) {
                wxBindDialog.dismiss();
            }
        });
    }

    private void initCashMethodDialog() {
        cashMethodDialog = new CashMethodDialog(mActicity);
        cashMethodDialog.setListener(new CashMethodDialog.OnClickListener() {
            @Override
            public void onSelect(int pos) {
                // Position 1 opens the business screen with is_comp under the key "isPer";
                // position 2 opens the person screen with is_per.
                if (pos == 1) {//完善-企业
                    if(IsFastClick.isFastClick()){
                        AppConstanst.addressEditable = false;
                        ARouter.getInstance().build("/module_mine/ui/activity/setting/perfect/PerfectBusinessActivity").withInt("isPer",is_comp).navigation();
                    }
                } else if (pos == 2) {//完善-法人
                    if (IsFastClick.isFastClick()) {
                        AppConstanst.addressEditable = false;
                        ARouter.getInstance().build("/module_mine/ui/activity/setting/perfect/PerfectPersonActivity").withInt("isPer", is_per).navigation();
                    }
                }
            }
        });
    }

    private void showCashMethodDialog(){
        // Flags are pushed before every show, so the dialog reflects the latest fetch.
        cashMethodDialog.setIs_comp(is_comp);
        cashMethodDialog.setIs_per(is_per);
        cashMethodDialog.show();
    }


    private void bindUserInfo(PersionalDto dto) {
        // Assumes data and list are present; a null there throws into showUserInfo's catch.
        PersionalDto.DataBean.ListBean bean = dto.getData().getList();
        GlideUtil.setImageCircle(mActicity, bean.getHead_url(), ((MineActivitySettingInfoBinding) binding).ivHead, R.drawable.icon_mine_avatar_nor);
        ((MineActivitySettingInfoBinding) binding).tvNickname.setText(bean.getNickname());
        // Sex 1 selects the boy icon; every other value, including 0, selects the girl icon.
        setSexSelected(bean.getSex());
        ((MineActivitySettingInfoBinding) binding).tvBriDayVal.setText(bean.getBirthday());

        // The label is chosen from wxBindState: 0 gives mine_setting_info_4_2, any other value
        // gives mine_setting_info_4_1.
        wxBindState = bean.getIs_wx(); //0：未绑定，1、已绑定
        ((MineActivitySettingInfoBinding) binding).tvWeixin.setText(ResUtil.getString(wxBindState==0 ? R.string.mine_setting_info_4_2 : R.string.mine_setting_info_4_1));

        is_per = bean.getIs_per();
        is_comp = bean.getIs_comp();
        Log.e("信息",is_comp+"  ---   "+is_per);
    }

    /**
     * 上传头像
     */
    private void uploadAvatar(String filePath) {
        if (CheckNetwork.checkNetwork2(this)){
            loadDialog(mContext);
            ((UserInfoAction)baseAction).uploadImage(filePath);
        }
    }

    /**
     * 绑定微信
     */
    private void bindWx(String unionId) {
        if (CheckNetwork.checkNetwork2(this)){
            loadDialog(mContext);
            ((UserInfoAction)baseAction).requestWxBind(unionId);
        }
    }

    /**
     * 解除微信绑定
     */
    private void unbindWx() {
        if (CheckNetwork.checkNetwork2(this)){
            loadDialog(mContext);
            ((UserInfoAction)baseAction).requestWxUnbind();
        }
    }

    /**
     * 请求微信登录
     */
    private void sendWxLogin() {
        // Asks the WeChat app for authorization with the user-info scope; the state string is
        // echoed back in its response.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "xzmall_login";
       BaseApplication.getWxApi().sendReq(req);
    }

    private void saveUploadedAvatar(UploadImgDto bean) {
        Log.e("信息",bean.toString());
        // Sends the uploaded name as type 1; the type field was already set to 1 in
        // onActivityResult, so the reply draws selectedImagePath.
        updateUserInfo(bean.getData().getName(), 1);
    }

    /**
     * 更新用户个人信息
     *  @param newValue 待更新内容
     * @param type 待更新的项目（1头像、3性别、4生日）
     */
    private void updateUserInfo(String newValue, int type) {
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(mContext);
            ((UserInfoAction)baseAction).updateUserInfo(newValue, type);
        }
    }

    /**
     * Exactly one of the two icons is selected for any value.
     */
    private void setSexSelected(int sex) {
        ((MineActivitySettingInfoBinding) binding).ivGirlSex.setSelected(sex != 1);
        ((MineActivitySettingInfoBinding) binding).ivBoySex.setSelected(sex == 1);
    }

    private void setAvatar(String filePath) {
        GlideUtil.setImageCircle(mActicity, filePath, ((MineActivitySettingInfoBinding) binding).ivHead, R.drawable.icon_mine_avatar_nor);
    }

    /**
     * 编辑出生日期
     * @param timeView 显示所选日期的控件
     */
    public void showTimePicker(final TextView timeView, String title) {
        // The chosen date is written to the label at once and then sent as type 4, so the label
        // shows it before the server replies.
        TimePickerBuilder builder = new TimePickerBuilder(mActicity);
        builder.showTimePicker(title, new TimePickerBuilder.onClickListener() {
            @Override
            public void onDateSelected(String date, View view) {
                timeView.setText(date);
                updateUserInfo(date, 4);
            }
        });
    }

    /**
     * 获取图片
     */
    private void showPictureDialog() {
        // A new dialog is built on every tap; each option closes it after starting its picker.
        picturesDialog = new PicturesDialog(this);
        picturesDialog.setClickListener(new PicturesDialog.OnClickListener() {
            @Override
            public void onCameraClick() {
                takePhoto();
                picturesDialog.dismiss();
            }

            @Override
            public void onPhotoClick() {
                pickFromAlbum();
                picturesDialog.dismiss();
            }
        });
        picturesDialog.show();

    }
    //选择的图片
    private ArrayList<ImageItem> images = null;
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private void initImagePicker() {
        // Configures the shared picker singleton for one image, cropped in an 800x800 pixel
        // rectangle and saved as 400x400 output.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);                 //裁剪框的形状
        imagePicker.setFocusWidth(800);                            //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                           //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(400);
        imagePicker.setOutPutY(400);


    }
    private void takePhoto() {
        AppConstanst.addressEditable = false;
        pickType = 102;
        // The limit is reset on each launch because the picker singleton is shared.
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The "TAKE" extra makes the grid open the camera directly; both launches use request code
        // 100.
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, 100);
    }

    private void pickFromAlbum() {
        AppConstanst.addressEditable = false;
        pickType = 103;
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent1 = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent1, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 with request 100 and non-null data is handled; all other results
        // are ignored.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                //选中的图片
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                switch (pickType) {
                    case 102://相机拍摄的照片
                        // Only the first returned item is used, matching the select limit of 1.
                        File file = new File(images.get(0).path);
                        long length = file.length();
                        //1、保存图片
                        try {
                            // A file over 512 KB gets sample size 30, others 3. For example,
                            // 600 KB (614400 bytes) gives 600 > 512, so 30.
                            int sampleSize = length / 1024 > 512 ? 30 : 3;
                            PicUtils.saveThumbnail(data, sampleSize, file.getPath());
                        } catch (Exception e) {
                            loadError(ResUtil.getString(R.string.main_select_phone_error), mContext);
                        }

                        //2、调用上传接口
                        try {
                            //上传
                            Log.e("信息",images.get(0).path+"=修改头像==");
                            // The path and type are stored before the upload so the later update
                            // reply can draw this image.
                            selectedImagePath = images.get(0).path;
                            type = 1;//头像
                            uploadAvatar(images.get(0).path);
                        } catch (Exception e) {
                            loadError(ResUtil.getString(R.string.main_select_phone_error), mContext);
                        }
                        break;
                    case 103: //相册选取的照片
                        // The album branch uploads only when a network is present; the items are
                        // also kept in selectedImages.
                        if (images != null) {
                            selectedImages.addAll(images);
                            if (CheckNetwork.checkNetwork2(mContext)) {
                                //1、上传图片
                                File file1 = new File(images.get(0).path);
                                try {
                                    long size = file1.length() / 1024;
                                    int compare = 0;
                                    if (size < 512) {
                                        compare = -1;
                                    } else if (size == 512) {
                                        compare = 0;
                                    } else if (size > 512) {
                                        compare = 1;
                                    }
                                    Log.e("信息",images.get(0).path+"===");
                                    // Same upload path as the camera branch, but without saving a
                                    // thumbnail first.
                                    selectedImagePath = images.get(0).path;
                                    type = 1;//头像
                                    uploadAvatar(images.get(0).path);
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the flag that pickers and navigation cleared.
        AppConstanst.addressEditable = true;
    }

    public void loadError(String msg, Context context){
        // Shows msg as a toast.
        showNormalToast(msg);
    }

    public class EventClick {

        public void onViewClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_head) {
                showPictureDialog();
            } else if (id == R.id.rl_nickname) {
                if(IsFastClick.isFastClick()){
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/ModifyNickNamectivity").navigation();
                }
            } else if (id == R.id.female_ll) {
                // A sex tap sends the value at once; type 3 makes the reply select the matching
                // icon.
                selectedSex = 2;
                type = 3;
                updateUserInfo(String.valueOf(selectedSex), type);
            } else if (id == R.id.male_ll) {
                selectedSex = 1;
                type = 3;
                updateUserInfo(String.valueOf(selectedSex), type);
            } else if (id == R.id.rl_weixin) {
                // The message is refreshed from the current wxBindState, since binding may have
                // changed after the dialog was built.
                wxBindDialog.setMessage(wxBindState==0 ? "确定绑定微信？" : "确定解除微信绑定？");
                wxBindDialog.show();
            } else if (id == R.id.rl_day) {
                showTimePicker(((MineActivitySettingInfoBinding) binding).tvBriDayVal, ResUtil.getString(R.string.user_title_1));
            } else if (id == R.id.rl_address) {
                if(IsFastClick.isFastClick()){
                    // Cleared before opening the address screen, so onResume does not refetch on
                    // return.
                    AppConstanst.addressEditable = false;
                    ARouter.getInstance().build("/module_mine/ui/activity/setting/AddressMainActivity").navigation();
                }
            } else if (id == R.id.rl_cash) {
                // Shows the completion choices with the is_comp and is_per values from the last
                // fetch.
                showCashMethodDialog();
            }
        }

    }

}
