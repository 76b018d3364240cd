/*
 * Holds shared mutable static state for the mine module: one pre-created default delivery address
 * object and two address permission flags, both initially true.
 */
package com.selrolin.ymfreshlife.module_mine.util;

import com.selrolin.ymfreshlife.module_mine.entity.AddressListDto;

/**
 * Description:常量集合
 */
public class AppConstanst {
    /**
     * 用于保存默认收货地址的内存空间
     */
    public static AddressListDto.DataBean.ListBean defaultAddress = new AddressListDto.DataBean.ListBean();

    public static boolean addressEditable = true;

    public static boolean addressDeletable = true;
}
