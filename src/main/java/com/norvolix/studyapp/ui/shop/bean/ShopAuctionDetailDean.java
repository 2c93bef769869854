/*
 * Extends the goods detail with a sign-up flag, a success flag and a current user name.
 */
package com.norvolix.studyapp.ui.shop.bean;

public class ShopAuctionDetailDean extends ShopGoodsDetailBean {

    /**
     * IsSignUp : true
     * IsSuccess : true
     */

    private boolean IsSignUp;
    /**
     * CurrentUserName stays null until set; nothing here derives it from the other fields.
     */
    private String CurrentUserName;
    private boolean IsSuccess;

    public void setIsSignUp(boolean IsSignUp) {
        this.IsSignUp = IsSignUp;
    }

    public boolean getIsSignUp() {
        return IsSignUp;
    }

    public void setCurrentUserName(String CurrentUserName) {
        this.CurrentUserName = CurrentUserName;
    }

    public String getCurrentUserName() {
        return CurrentUserName;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public boolean getIsSuccess() {
        return IsSuccess;
    }
}
