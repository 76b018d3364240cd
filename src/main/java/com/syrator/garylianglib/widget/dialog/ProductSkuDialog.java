/*
 * Bottom sheet for picking a product's SKU options and a purchase quantity. The constructor
 * inflates the layout, finds the views, wires the click handlers and creates an empty
 * SkuChooseAdapter. Callers then use initPic to set the mode and image, initSku or initGoodsID to
 * set the product, initStock to set stock and price, and initData to fill the option list. Tag
 * taps go to OnItemClickListener.onSelect and confirm goes to onUpdateSku. Add and buy go to
 * OnItemBuyClickListener with goodsID, the adapter's chosen SKU string and number, and any
 * dismissal calls cancel.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedor.retrofitnet.model.SkuListDto;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.adapter.sku.SkuChooseAdapter;
import com.syrator.garylianglib.config.GlideApp;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.FormatUtils;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductSkuDialog extends Dialog implements
        DialogInterface.OnDismissListener {
    private Context context;
    public TextView dialogTitleTv;
    ImageView imgGoodIv;
    TextView dialogStockTv;
    RecyclerView recyclerView;
    TextView priceTv;

    SkuChooseAdapter mAdapter;
    private String defaultIco;
    View view;
    TextView confirmCarTv;
    /**
     * Option values to preselect; initData hands them to the adapter only when the list is
     * non-empty.
     */
    private List<String> selectSku = new ArrayList<>();
    private boolean isBuyStatus = false;
    private String sku = "";
    /**
     * Mode set by initPic: 2 is the buy layout, and 1 or any other value is the confirm layout.
     */
    private int type = 1;
    private int number = 1;//购买的数量,默认为1
    private TextView mStoreLeftIv;//减少
    private EditText mStoreNumIv;//number
    private TextView mStoreRightIv;//加number
    private TextView mAddCarTv;
    private TextView mBuyCarTv;
    LinearLayout shopCarLl;
    RelativeLayout shopAddRl;
    private Activity mActivity;
    /**
     * Set only by initStock. A value of 0 blocks every quantity and purchase action through
     * isHasStock, and any other value caps the plus button.
     */
    private long stock;//库存


    public ProductSkuDialog(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    public ProductSkuDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        // The context must be an Activity; otherwise this cast throws and the dialog cannot be
        // built.
        mActivity = (Activity) context;
        initView();
    }

    private void initView() {
        // The inflated root is kept in view because loadClick looks up several click targets
        // through it.
        view = LayoutInflater.from(context).inflate(R.layout.lib_shop_sku, null);
        setContentView(view);
        dialogTitleTv = (TextView) view.findViewById(R.id.dialog_title_tv);
        imgGoodIv = (ImageView) view.findViewById(R.id.good_iv);
        dialogStockTv = (TextView) view.findViewById(R.id.dialog_stock_tv);
        recyclerView = (RecyclerView) view.findViewById(R.id.sku_rv);
        priceTv = (TextView) view.findViewById(R.id.dialog_price_tv);
        confirmCarTv = view.findViewById(R.id.tv_confirm_car);
        shopCarLl = view.findViewById(R.id.shop_car_ll);
        shopAddRl = view.findViewById(R.id.shop_add_rl);
        // findViewById on the dialog works here only because setContentView has already run.
        mStoreLeftIv = (TextView) findViewById(R.id.store_left_iv);
        mStoreNumIv = (EditText) findViewById(R.id.store_num_iv);
        mStoreRightIv = (TextView) findViewById(R.id.store_right_iv);
        mBuyCarTv = (TextView) findViewById(R.id.tv_buy_car);
        mAddCarTv = (TextView) findViewById(R.id.tv_add_car);
        // loadClick needs every view found above. configView must run before initData, because
        // initData uses the adapter that configView creates.
        loadClick();
        configView();
        // Every way of closing (close icon, backdrop, back key, confirm) reaches onDismiss.
        setOnDismissListener(this);
    }

    /**
     * 购买时是否有库存
     */
    private boolean isHasStock() {
        // Cancels any toast still showing before the no-stock message, so repeated taps show one
        // message instead of a backlog.
        if (stock == 0) {
            ToastUtils.getToast().cancel();
            ToastUtils.show(mActivity.getString(R.string.lib_common_nostock));
            return false;
        }
        return true;
    }


    /**
     * Type 1 shows only the confirm button. Type 2 shows the quantity row and the add/buy bar. Any
     * other value behaves like 1. The type also decides when tag taps reach the listener. Because
     * this resets selectSku and the adapter's choice, call initSku after initPic, not before.
     */
    public void initPic(String defaultIco, int type) {
        this.defaultIco = defaultIco;
        // The selection is cleared and configView builds a fresh empty adapter, so the earlier
        // list data, tag listener and choice are all dropped. initData must be called again
        // afterwards.
        selectSku = new ArrayList<>();
        configView();
        this.type = type;
        if (type == 1) {
            confirmCarTv.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            shopAddRl.setVisibility(View.VISIBLE);
            shopCarLl.setVisibility(View.VISIBLE);

        } else {
            confirmCarTv.setVisibility(View.VISIBLE);
        }
        // While the image loads, or if it fails, the view shows a flat grey color.
        GlideApp.with(context).load(this.defaultIco).
                dontAnimate().
                centerCrop()
                .centerCrop()
                .placeholder(R.color.color_e2e2)
                .error(R.color.color_e2e2)
                .into(imgGoodIv);
    }

    /**
     * 初始化库存和价格
     */
    public void initStock(int count, double price) {
        stock = count;
        dialogStockTv.setText(FormatUtils.format(R.string.lib_common_stock, String.valueOf(count)));
        priceTv.setText("￥" + PriceUtils.formatPrice(price));
        dialogTitleTv.setText("￥" + PriceUtils.formatPrice(price));

        // Both branches reset number to 1. setText triggers afterTextChanged, which parses "1" and
        // disables the minus button because 1 is not greater than 1. With stock, the following
        // line turns it back on, and with no stock both buttons stay disabled.
        if (count == 0) {
            number = 1;
            mStoreNumIv.setText(number + "");
            mStoreLeftIv.setEnabled(false);
            mStoreRightIv.setEnabled(false);
        } else {
            number = 1;
            mStoreNumIv.setText(number + "");
            mStoreLeftIv.setEnabled(true);
            mStoreRightIv.setEnabled(true);
        }
    }

    /**
     * goodsID is only stored here and is passed back unchanged in every listener callback.
     */
    public void initSku(int goodsId, List<String> selectSku) {
        this.selectSku = selectSku;
        this.goodsID = goodsId;
    }

    public void initGoodsID(int goodsId) {
        this.goodsID = goodsId;
    }

    /**
     * Status 0 shows both add and buy. Status 1 hides add and restyles buy. Any other value
     * changes nothing.
     */
    public void setBottomUI(int status) {
        if (status == 0) {
            mAddCarTv.setVisibility(View.VISIBLE);
            mBuyCarTv.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            mAddCarTv.setVisibility(View.GONE);
            mBuyCarTv.setVisibility(View.VISIBLE);
            mBuyCarTv.setBackground(ResUtil.getDrawable(R.drawable.shape_code_bg));
        }
    }

    /**
     * 初始化已选sku
     */
    public void initSku(List<String> selectSku) {
        this.selectSku = selectSku;
    }


    public void initData(List<SkuListDto.SkulistBean> list) {
        // Setting the listener again on each call replaces the one from any earlier initData.
        mAdapter.setTagClickListener(new SkuChooseAdapter.TagClickListener() {
            @Override
            public void onTagClick(String sku) {
                // In mode 1, every tap is forwarded. In mode 2, a tap is dropped until every spec
                // group has a choice, so with 3 groups and 2 chosen, nothing is reported.
                switch (type) {
                    case 1:
                        break;
                    case 2:
                        // 购买样式下，只有全部规格都选中才回调
                        if (mAdapter.getShowSkuLis().size() != mAdapter.getData().size()) {
                            return;
                        }
                        break;
                    default:
                        break;
                }

                if (listener != null) {
                    listener.onSelect(goodsID, sku);
                }
            }
        });

        // An empty preselection is skipped, so the adapter keeps whatever choice it already holds.
        if (selectSku.size() > 0) {
            mAdapter.setSelectSku(selectSku);
        }
        mAdapter.replaceData(list);
        // The list's real height is known only after layout. The listener removes itself on its
        // first call, so the cap is applied once per initData.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = recyclerView.getHeight();
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int ht = DensityUtil.getScreenHeight(context);
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                L.e("xx", ht + " initData " + height);
                // 列表过高时按屏幕高度限制
                if (height > 500) {
                        if (ht > 1700) {
                            if (height > 1400) {
                                llp.height = (int) (ht - ((float) ht / (float) 2.2));
                            }
                        } else {
                            llp.height = (int) (ht / 2);
                        }
                }
                // The params are written back even when no height was changed.
                recyclerView.setLayoutParams(llp);
            }
        });
    }

    /**
     * Each call creates a new adapter with an empty list, so list data, selection and the tag
     * listener must be set again through initData.
     */
    public void configView() {
        LinearLayoutManager layoutManage = new LinearLayoutManager(context);
        mAdapter = new SkuChooseAdapter(context, new ArrayList<SkuListDto.SkulistBean>());
        recyclerView.setLayoutManager(layoutManage);
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * 自定义展示角度和样式
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window dialogWindow = getWindow();
        // With ADJUST_PAN, the soft keyboard opened for the quantity field pans the window rather
        // than resizing it.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The window fills the screen with no decor padding, and the layout's own views form the
        // sheet and the backdrop.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());


    }

    /**
     * 关闭dialog
     */
    public void popdissmiss() {
        // Does nothing when the dialog is not showing.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 关闭输入框
     */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden first, while the decor view still has a window token to pass to
        // the input manager.
        hideInput();
        super.dismiss();
    }

    public interface OnItemClickListener {

        void onSelect(int goodID, String sku);//选择sku时回调


        void cancel();//取消选择


        void onUpdateSku(int goodID, String sku);//确认修改sku时回调
    }

    public interface OnItemBuyClickListener {
        void onAddCar(int goodsId, String sku, int number);

        //立即购买
        void onBuyCar(int goodsId, String sku, int number);
    }

    private OnItemBuyClickListener onItemBuyClickListener;
    private OnItemClickListener listener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This also runs after a successful confirm, add or buy, because each of those calls
        // dismiss before notifying its listener.
        if (listener != null) {
            listener.cancel();
        }
    }


    private void loadClick() {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mStoreLeftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button stops at 1: with number 1, a tap changes nothing.
                if (!isHasStock()) return;
                if (number < 2) {
                    return;
                }
                number -= 1;
                mStoreNumIv.setText(String.valueOf(number));
            }
        });
        mStoreNumIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the field moves the cursor to the end of the text.
                mStoreNumIv.setSelection(mStoreNumIv.getText().length());
            }
        });
        mStoreNumIv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the field is empty it shows the hint "0", and number is set to 0 in
                // afterTextChanged.
                if (s.toString().trim().equals("")) {
                    mStoreNumIv.setHint("0");
                }
                mStoreNumIv.setSelection(mStoreNumIv.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed values are parsed into number with no comparison against stock; only the
                // plus button checks stock as an upper bound.
                String tmp = s.toString();
                if (!tmp.equals("")) {
                    number = Integer.parseInt(tmp);
                    if (number > 1) {
                        mStoreLeftIv.setEnabled(true);
                    } else {
                        mStoreLeftIv.setEnabled(false);
                    }
                } else {
                    number = 0;
                }
            }
        });
        mStoreRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHasStock()) return;
                // The plus button stops at stock: with stock 3 and number 3, a tap changes
                // nothing.
                if (number >= stock) {
                    return;
                } else {
                    number += 1;
                    mStoreNumIv.setText(String.valueOf(number));
                }
            }
        });

        view.findViewById(R.id.tv_add_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCar();
            }
        });

        view.findViewById(R.id.tv_buy_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBuy();
            }
        });

        view.findViewById(R.id.tv_confirm_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first. The update is reported only when the chosen SKU string
                // differs from the stored default, and that string then becomes the new default,
                // so confirming the same choice again reports nothing.
                if (!isHasStock()) {return;}
                dismiss();
                if (mAdapter.getShowSkuStr().equals(mAdapter.getDefaultShowSku())) {
                    return;
                }

                if (listener != null) {
                    listener.onUpdateSku(goodsID, mAdapter.getShowSkuStr());
                }
                mAdapter.setDefaultShowSku(mAdapter.getShowSkuStr());
            }
        });
        // The sps view closes the dialog like the close icon does.
        view.findViewById(R.id.sps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private int goodsID;

    public int getGoodsID() {
        return goodsID;
    }

    public int getNumber() {
        return number;
    }

    /**
     * The string is built by the adapter from the currently chosen tags.
     */
    public String getSkuStr() {
        return mAdapter.getShowSkuStr();
    }

    /**
     * 加入购物车
     */
    public void addCar() {
        if (!isHasStock()) {return;}
        // Every spec group needs a choice: with 3 groups and 2 chosen, a toast appears and the
        // dialog stays open.
        if (mAdapter.getData().size() != mAdapter.getShowSkuLis().size()) {
            ToastUtils.getToast().cancel();
            ToastUtils.show(context.getString(R.string.lib_sku_selectt));
            return;
        }
        // The dialog closes before the listener is called, so the listener receives the values
        // read just before closing.
        dismiss();
        if (onItemBuyClickListener != null) {
            onItemBuyClickListener.onAddCar(goodsID, mAdapter.getShowSkuStr(), number);
        }

    }

    /**
     * 立即购买
     */
    public void toBuy() {
        if (!isHasStock()) {return;}
        // Uses the same stock and full-selection checks as addCar, then reports to onBuyCar
        // instead.
        if (mAdapter.getData().size() != mAdapter.getShowSkuLis().size()) {
            ToastUtils.getToast().cancel();
            ToastUtils.show(context.getString(R.string.lib_sku_selectt));
            return;
        }
        dismiss();
        if (onItemBuyClickListener != null) {
            onItemBuyClickListener.onBuyCar(goodsID, mAdapter.getShowSkuStr(), number);
        }
    }

    /**
     * 监听器
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public void setOnItemBuyClickListener(OnItemBuyClickListener onItemBuyClickListener) {
        this.onItemBuyClickListener = onItemBuyClickListener;
    }
}
