/*
 * Shows and edits the signed-in user's profile (email, name, gender, nickname and phone) as a
 * five-row list. queryUserInfo loads the cached User, refreshes it from the server and saves it.
 * Both the success and failure paths then build userInfoItemList and a fresh adapter. Row taps
 * open a nickname edit dialog, a gender picker or the phone-binding flow. Confirmed edits go
 * through prepareUpdateUserInfo, which uses the lock flag to allow one update request at a time,
 * and a failed update rebuilds the rows from the reset User.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.HaruRecycleAdapter;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.base.HaruActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.bean.UserInfoItem;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.JsonResponseCallBack;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.servicelogic.service.MineService;
import com.norvolix.studyapp.ui.independentStudy.dialog.DoubleBntDialog;
import com.norvolix.studyapp.utils.AutoInjecter;
import com.norvolix.studyapp.utils.FormatUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.InputUtils;
import com.norvolix.studyapp.utils.NumberUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.ViewUtil;
import com.norvolix.studyapp.widget.HaruLinearLayoutManager;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends HaruActivity implements View.OnClickListener {
    /**
     * Injected from the layout, so it is usable once afterInflated runs; initView attaches a new
     * adapter to it on every rebuild.
     */
    @AutoInjecter.ViewInject(R.id.rclVw_userInfo)
    private RecyclerView rclVw_userInfo;
    private List<UserInfoItem> userInfoItemList;
    private HaruLinearLayoutManager haruLinearLayoutManager;
    /**
     * Points at the value view of the nickname row and is set only when bindView binds that row;
     * prepareUpdateUserInfo reads the nickname from here, so that row must have been bound before
     * any update.
     */
    private TextView nickName;
    /**
     * Locally cached profile; it is edited in place by the dialogs and then sent to the server and
     * saved.
     */
    private User user;
    /**
     * Both dialogs are built once on first use and reused; only their per-row listeners and texts
     * are replaced on each open.
     */
    private AlertDialog chooseGenderDialog;
    private AlertDialog editTextDialog;
    private EditText editText;
    private View choosePanel;
    /**
     * Set by the gender dialog's confirm button and cleared when the dialog shows; a non-null
     * value on dismiss means the choice was confirmed.
     */
    private RadioButton male;
    /**
     * True while an update request is pending; both callbacks of updateUserInfo clear it, and a
     * second save attempt meanwhile only shows a toast.
     */
    private boolean lock = false;

    /**
     * Sets a light status bar on a white background, then starts the profile load that fills the
     * list.
     */
    @Override
    protected void afterInflated() {
        super.afterInflated();
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        queryUserInfo();
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
    }

    /**
     * Another activity can reopen this existing instance with the boolean extra "refresh" set to
     * true to force a reload; without that extra, the intent leaves the screen unchanged.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            boolean refresh = intent.getBooleanExtra("refresh", false);
            if (refresh) {
                queryUserInfo();
            }
        }
    }

    /**
     * Row view types shared by createItem, bindView and getItemType; the values start at 1002.
     */
    public interface UserInfoItemViewType extends HaruRecycleAdapter.ViewType {
        int EMAIL = 1002;
        int NAME = 1003;
        int GENDER = 1004;
        int NICK_NAME = 1005;
        int PHONE = 1006;
    }

    @Override
    public int getContentViewID() {
        return R.layout.user_info_activity;
    }

    /**
     * Item order matters because getItemType maps positions 0 to 4 to EMAIL, NAME, GENDER,
     * NICK_NAME and PHONE in exactly this order. The gender item keeps the raw boolean because
     * bindView casts its content back to boolean. A blank phone is replaced by a placeholder text;
     * otherwise it is formatted with NumberUtil.formatPhone.
     */
    private void initData() {
        userInfoItemList = new ArrayList<>();
        userInfoItemList.add(new UserInfoItem("邮箱", FormatUtils.formatObject(user.Email), R.drawable.icon_personal_center_email));
        userInfoItemList.add(new UserInfoItem("姓名", FormatUtils.formatObject(user.Name), R.drawable.icon_personal_center_name));
        userInfoItemList.add(new UserInfoItem("性别", user.Gender, R.drawable.icon_personal_center_gender));
        userInfoItemList.add(new UserInfoItem("昵称", FormatUtils.formatObject(user.NickName), R.drawable.icon_personal_center_nick_name));
        userInfoItemList.add(new UserInfoItem("手机号码", TextUtils.isEmpty(user.Phone) ? "未绑定手机号码" : NumberUtil.formatPhone(user.Phone), R.drawable.icon_personal_center_nick_name));
    }

    public void goBack(View view) {
        finish();
    }

    /**
     * Starts from the locally stored User so that the list can still be built if the request
     * fails.
     */
    private void queryUserInfo() {
        user = User.get(MyAccount.getAccount());

        MLoadingDialog.show(this);
        // Posts an empty body to the user-info endpoint; the loading dialog is dismissed in both
        // callbacks.
        MyOkHttpUtils.post("", new API().GET_USER_INFO)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String code) {
                        // Returns early once the activity is finishing, so no views are built for
                        // a closing screen.
                        if (UserInfoActivity.this == null || UserInfoActivity.this.isFinishing())
                            return;
                        MLoadingDialog.dismiss();
                        // An empty payload keeps the cached user as it is; the rows are still
                        // rebuilt below.
                        if (!TextUtils.isEmpty(data)) {
                            User u = JSONObject.parseObject(data, User.class);
                            // 先转换Account
                            user.convertAccount(MyAccount.getAccount());
                            // 再转换Info
                            user.convertInfo(u);
                            user.save();
                        }
                        // The failure path runs the same two steps, so the screen always shows
                        // either the refreshed or the cached profile.
                        initData();
                        initView();
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        if (UserInfoActivity.this == null || UserInfoActivity.this.isFinishing())
                            return;
                        MLoadingDialog.dismiss();
                        initData();
                        initView();
                    }
                });
    }


    /**
     * Builds a new adapter over the current userInfoItemList each time; callers run initData first
     * so the list matches user.
     */
    private void initView() {
        HaruRecycleAdapter<UserInfoItem> haruRecycleAdapter = new HaruRecycleAdapter<UserInfoItem>(userInfoItemList) {
            @Override
            protected View createItem(LayoutInflater inflater, ViewGroup parent, int viewType) {
                // The text-row layout is the fallback, so GENDER and any unlisted type also use
                // it; only PHONE and view type 3 choose other layouts.
                int layoutId = R.layout.user_info_txt_item;
                switch (viewType) {
                    case UserInfoItemViewType.EMAIL:
                    case UserInfoItemViewType.NAME:
                    case UserInfoItemViewType.NICK_NAME:
                        layoutId = R.layout.user_info_txt_item;
                        break;
                    case UserInfoItemViewType.GENDER:
                        break;
                    case UserInfoItemViewType.PHONE:
                        layoutId = R.layout.user_info_phone_item;
                        break;
                    case 3:
                        layoutId = R.layout.separator_item;
                        break;
                }
                return inflater.inflate(layoutId, parent, false);
            }

            // Every row starts with a hidden arrow and grey label and value. Only rows that can be
            // edited are then switched to the dark colour with a visible arrow, which leaves email
            // and name greyed out.
            @Override
            protected void bindView(ViewHolder holder, UserInfoItem data) {
                if (data == null) {
                    return;
                }
                ImageView imageView = holder.getImageView(R.id.imgVw_icon);
                GlideApp.with(UserInfoActivity.this.getContentView())
                        // 图片资源ID
                        .load(data.icon)
                        // 如果加载失败显示这个图片
                        .error(R.drawable.loading)
                        // 填充到该ImageView
                        .into(imageView);
                holder.getView(TextView.class, R.id.txtVw_label).setText(data.name);
                final View arrow = holder.getView(R.id.arrow);
                arrow.setVisibility(View.INVISIBLE);
                holder.getView(TextView.class, R.id.txtVw_label).setTextColor(Color.parseColor("#BBBFCB"));
                holder.getView(TextView.class, R.id.edTxt_val).setTextColor(Color.parseColor("#BBBFCB"));
                switch (holder.getItemType()) {
                    // The phone row is dark when a number is bound and uses a separate colour for
                    // the placeholder. Tapping it goes straight to BindPhoneCheckPwdActivity when
                    // no number is bound. When a number is bound, it first shows a confirmation
                    // dialog with the masked number, and its confirm button opens the same
                    // activity.
                    case UserInfoItemViewType.PHONE:
                        final TextView phone = holder.getView(TextView.class, R.id.edTxt_val);
                        holder.getView(TextView.class, R.id.txtVw_label).setTextColor(Color.parseColor("#24354E"));
                        if (!TextUtils.isEmpty(UserInfoActivity.this.user.Phone)) {
                            phone.setTextColor(Color.parseColor("#24354E"));
                        } else {
                            phone.setTextColor(Color.parseColor("#5082889C"));
                        }
                        phone.setText(FormatUtils.formatObject(data.content));
                        arrow.setVisibility(View.VISIBLE);
                        holder.getView(View.class, R.id.itemPanel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(UserInfoActivity.this.user.Phone)) {
                                    BindPhoneCheckPwdActivity.start(UserInfoActivity.this);
                                } else {
                                    DoubleBntDialog doubleBntDialog = new DoubleBntDialog(UserInfoActivity.this, "更换绑定的手机号", "当前绑定的手机号为", NumberUtil.formatPhone(UserInfoActivity.this.user.Phone), "取消", "更换");
                                    doubleBntDialog.setSureListener(() -> BindPhoneCheckPwdActivity.start(UserInfoActivity.this));
                                    doubleBntDialog.show();
                                }
                            }
                        });
                        break;
                    // Email, name and nickname share this branch. Tapping the panel focuses the
                    // value view and opens the keyboard, but only if that view is enabled.
                    case UserInfoItemViewType.EMAIL:
                    case UserInfoItemViewType.NAME:
                    case UserInfoItemViewType.NICK_NAME:
                    default:
                        View itemPanel = holder.getView(View.class, R.id.itemPanel);
                        TextView textView = holder.getView(TextView.class, R.id.edTxt_val);
                        itemPanel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (textView.isEnabled()) {
                                    textView.requestFocusFromTouch();
                                    InputUtils.showKeyboard(textView);
                                }
                            }
                        });
                        textView.setText(FormatUtils.formatObject(data.content));
                        // The nickname row also stores its value view in nickName and replaces the
                        // focus listener set above. Its tap opens the edit dialog only for
                        // accounts whose type is 0; other account types get a toast.
                        if (holder.getItemType() == UserInfoItemViewType.NICK_NAME) {
                            nickName = textView;
                            arrow.setVisibility(View.VISIBLE);
                            holder.getView(TextView.class, R.id.txtVw_label).setTextColor(Color.parseColor("#24354E"));
                            holder.getView(TextView.class, R.id.edTxt_val).setTextColor(Color.parseColor("#24354E"));
                            holder.getView(R.id.itemPanel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (MyAccount.getAccount().getType() == 0) {
                                        createEditTextDialog(textView, data).show();
                                    } else {
                                        TSUtil.showShort("不可修改昵称");
                                    }
                                }
                            });
                        }
                        break;
                    // The content is the boolean from initData, where true is shown with the first
                    // label and false with the second; the picker dialog receives this view so
                    // that it can relabel it after a confirmed choice.
                    case UserInfoItemViewType.GENDER:
                        boolean gender = (boolean) data.content;
                        final TextView view = holder.getView(TextView.class, R.id.edTxt_val);
                        view.setText(gender ? "男" : "女");
                        holder.getView(View.class, R.id.itemPanel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                createChooseGenderDialog(view).show();
                            }
                        });
                        arrow.setVisibility(View.VISIBLE);
                        holder.getView(TextView.class, R.id.txtVw_label).setTextColor(Color.parseColor("#24354E"));
                        view.setTextColor(Color.parseColor("#24354E"));
                        break;
                }
            }

            // Positions beyond 4 fall back to the base adapter's type.
            @Override
            protected int getItemType(int position) {
                int type;
                switch (position) {
                    case 0:
                        type = UserInfoItemViewType.EMAIL;
                        break;
                    case 1:
                        type = UserInfoItemViewType.NAME;
                        break;
                    case 2:
                        type = UserInfoItemViewType.GENDER;
                        break;
                    case 3:
                        type = UserInfoItemViewType.NICK_NAME;
                        break;
                    case 4:
                        type = UserInfoItemViewType.PHONE;
                        break;
                    default:
                        type = super.getItemType(position);
                }
                return type;
            }
        };
        haruLinearLayoutManager = new HaruLinearLayoutManager(this);
        haruRecycleAdapter.applyToRecyclerView(rclVw_userInfo, haruLinearLayoutManager);
    }

    /**
     * The dialog and its EditText are inflated only on the first call. The show listener is set
     * again on each call so that it captures the row's current textView and data; otherwise a
     * reused dialog would write into the row from an earlier call.
     */
    private AlertDialog createEditTextDialog(final TextView textView, final UserInfoItem data) {
        if (editTextDialog == null) {
            editTextDialog =
                    new AlertDialog.Builder(getSelf()).setTitle("编辑").setPositiveButton("确认", null).setNegativeButton("取消", null).create();
            editText = (EditText) LayoutInflater.from(getSelf()).inflate(R.layout.edit_text, editTextDialog.getListView(), false);
            editTextDialog.setView(editText);
        }
        editTextDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                editTextDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                editTextDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                editText.setText(textView.getText());
                // The positive button's listener is replaced after the dialog is shown, because
                // getButton returns null before that. Replacing it also stops AlertDialog from
                // dismissing automatically, so empty input leaves the dialog open with a toast.
                // Non-empty input updates the row and the item, then closes the dialog and saves.
                editTextDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String text = editText.getText().toString();
                        if (TextUtils.isEmpty(text)) {
                            TSUtil.showShort("输入不能为空");
                        } else {
                            textView.setText(text);
                            data.content = text;
                            editTextDialog.dismiss();
                            prepareUpdateUserInfo();
                        }
                    }
                });
            }
        });
        // The hint and title are rebuilt from the item's name on every call, because the dialog
        // instance is shared.
        editText.setHint("请输入" + data.name);
        editTextDialog.setTitle("修改" + data.name);
        return editTextDialog;
    }

    /**
     * Confirm reads the male radio button into user.Gender and saves at once. Cancel leaves male
     * null because onShow cleared it, so the dismiss listener leaves the label unchanged. For
     * example, opening with Gender true checks the male button; choosing female and confirming
     * sets Gender to false and relabels the row with the second label.
     */
    private AlertDialog createChooseGenderDialog(final TextView view) {
        if (chooseGenderDialog == null) {
            chooseGenderDialog = new AlertDialog.Builder(getSelf()).setTitle("请选择性别").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    male = ViewUtil.getView(RadioButton.class, choosePanel, R.id.rdBtn_male);
                    user.Gender = male.isChecked();
                    prepareUpdateUserInfo();
                }
            }).setNegativeButton("取消", null).create();
            choosePanel = LayoutInflater.from(getSelf()).inflate(R.layout.choose_gender_dialog, chooseGenderDialog.getListView(), false);
            chooseGenderDialog.setView(choosePanel);
            chooseGenderDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    chooseGenderDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                    chooseGenderDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                    // Reset on every show so that a value from an earlier confirmed choice cannot
                    // relabel the row after a cancel.
                    male = null;
                    if (user.Gender) {
                        ViewUtil.getView(RadioButton.class, choosePanel, R.id.rdBtn_male).setChecked(true);
                    } else {
                        ViewUtil.getView(RadioButton.class, choosePanel, R.id.rdBtn_female).setChecked(true);
                    }
                }
            });
        }
        // Set again on each call so that it relabels the view passed for this opening.
        chooseGenderDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (male != null) {
                    view.setText(male.isChecked() ? "男" : "女");
                }
            }
        });
        return chooseGenderDialog;
    }

    /**
     * Any view that registers the activity as its click listener triggers a save of the current
     * profile.
     */
    @Override
    public void onClick(View v) {
        prepareUpdateUserInfo();
    }

    /**
     * Always copies the trimmed nickname text into user.NickName before sending. Every save
     * therefore carries that row's current text, even for a gender change, and the row text is
     * then written back without surrounding spaces.
     */
    private void prepareUpdateUserInfo() {
        if (!lock) {
            lock = true;
            String strNickName = nickName.getText().toString().trim();
            user.NickName = strNickName;
            updateUserInfo();
            nickName.setText(user.NickName);
        } else {
            TSUtil.showShort(getString(R.string.during_handle));
        }
    }

    /**
     * A false result is routed to onError, so a rejected update and a transport error are handled
     * the same way: clear the lock, report through HttpUtils, call user.reset() and rebuild the
     * rows from user.
     */
    private void updateUserInfo() {
        MineService.instance().updateUserInfo(user, new JsonResponseCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean isSuccess) {
                lock = false;
                if (isSuccess) {
                    TSUtil.showShort("修改成功");
                    user.save();
                } else {
                    onError("修改失败");
                }
            }

            @Override
            protected void onError(String errorMessage) {
                lock = false;
                HttpUtils.hasNetWork(UserInfoActivity.this, errorMessage);
                user.reset();
                initData();
                initView();
            }

            @Override
            protected void onTokenTimeOut(String message) {
                // On token timeout the activity just finishes; the lock is not cleared here.
                UserInfoActivity.this.getSelf().finish();
            }

            // The response body is parsed with Boolean.parseBoolean, which yields true only for
            // the text "true" in any letter case; anything else counts as a failed update.
            @Override
            protected Boolean parseResponseData(String responseText) {
                return Boolean.parseBoolean(responseText);
            }
        });
    }


}
