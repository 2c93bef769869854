/*
 * Dialog announcing a successful shop exchange; its single button closes it.
 */
package com.norvolix.studyapp.ui.shop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.norvolix.studyapp.R;

public class ShopExchangeSuccessDialog extends Dialog {
    private Context mContext;
    private Button btnKnow;

    public ShopExchangeSuccessDialog(Context context) {
        // Defaults to the Theme_dialog style.
        this(context, R.style.Theme_dialog);
    }

    public ShopExchangeSuccessDialog(Context context, int themelayout) {
        super(context, themelayout);

        // The content view is set before findViewById; otherwise btnKnow would be null and
        // setOnClickListener would throw.
        setContentView(R.layout.dialog_shop_detail_exchange_success);
        mContext = context;
        btnKnow = findViewById(R.id.btn_know);
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
