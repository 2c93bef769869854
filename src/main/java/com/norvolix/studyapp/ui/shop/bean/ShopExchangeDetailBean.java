/*
 * Adds two counts to the goods detail, a surplus count and a total count, both zero until set.
 */
package com.norvolix.studyapp.ui.shop.bean;

public class ShopExchangeDetailBean extends ShopGoodsDetailBean {

    /**
     * SurplusCount : 1
     * Count : 2
     */

    private int SurplusCount;
    private int Count;

    public int getSurplusCount() {
        return SurplusCount;
    }

    public void setSurplusCount(int surplusCount) {
        SurplusCount = surplusCount;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
