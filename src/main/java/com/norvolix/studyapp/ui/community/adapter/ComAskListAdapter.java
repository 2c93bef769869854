/*
 * Renders community questions as list rows and opens a question's detail screen when a row is
 * tapped. Each bind fills one row from one CommunityAsk: round avatar, name or an anonymous label,
 * level, optional score and optional source class. It also sets a title prefixed with inline
 * icons, language chips in a nested horizontal list, and the answer count, browse count and update
 * time. The isTeaching flag from the constructor hides the source class line on every row. Each
 * shown-or-hidden view is set on every path, so a recycled row does not keep the previous
 * question's visibility.
 */
package com.norvolix.studyapp.ui.community.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.community.VerticalImageSpan;
import com.norvolix.studyapp.ui.community.act.CommunityDetailActivity;
import com.norvolix.studyapp.ui.community.bean.CommunityAsk;
import com.norvolix.studyapp.utils.DealTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ComAskListAdapter extends RecyclerView.Adapter<ComAskListAdapter.Vh> {
  private List<CommunityAsk> list = new ArrayList<>();
  private Context mActivity;
  /**
   * Fixed for the adapter's lifetime. When true, the source class line stays hidden whatever the
   * question holds.
   */
  boolean isTeaching = false;

  public ComAskListAdapter(Context mActivity, List<CommunityAsk> list, boolean isTeaching) {
    this.mActivity = mActivity;
    this.list = list;
    this.isTeaching = isTeaching;
  }

  @Override
  public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mActivity)
        .inflate(R.layout.item_com_ask, parent, false);
    return new Vh(view);
  }

  @Override
  public void onBindViewHolder(Vh holder, int position) {
    final CommunityAsk groupAsk = list.get(position);
    RequestOptions circleOptions = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.test_head_pic);
    Glide.with(mActivity).load(groupAsk.getPhoto()).apply(circleOptions).into(holder.head_image);

    // Anonymous questions show 匿名 ("anonymous") in place of the submitter name. The avatar is
    // still loaded from getPhoto.
    if (groupAsk.isAnonymous()) {
      holder.ask_name.setText("匿名");
    } else {
      holder.ask_name.setText(groupAsk.getSubmitterName());
    }
    holder.ask_level.setText("Lv." + groupAsk.getUserLevel());
    // Only a positive score shows the score group. Zero or negative hides the whole wrapper
    // layout, not just the number.
    if (groupAsk.getScore() > 0) {
      holder.questionerScore.setText(groupAsk.getScore() + "");
      holder.questionerScoreLay.setVisibility(View.VISIBLE);
    } else {
      holder.questionerScoreLay.setVisibility(View.GONE);
    }

    if (isTeaching) {
      holder.form_tv.setVisibility(View.GONE);
    } else {
      // An empty or null class name hides the line. Otherwise it reads 来自： ("from:") followed by
      // the class name.
      if (TextUtils.isEmpty(groupAsk.getClassName())) {
        holder.form_tv.setVisibility(View.GONE);
      } else {
        holder.form_tv.setVisibility(View.VISIBLE);
        holder.form_tv.setText("来自：" + groupAsk.getClassName());
      }
    }

    // 添加文本和图片
    SpannableString spannableString;
    // A pinned title gets four leading spaces. The top icon replaces the first space (0–1) and the
    // type icon replaces the third (2–3), leaving the second and fourth as gaps. "    Title"
    // therefore draws as top icon, space, type icon, space, Title.
    if (groupAsk.isTop()) {
      spannableString = new SpannableString("    " + groupAsk.getTitle());
      Drawable topDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_top);
      // An image span draws its drawable within the drawable's bounds. Without explicit bounds the
      // icon would have no size.
      topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());

      VerticalImageSpan topSpan = new VerticalImageSpan(topDrawable);
      spannableString.setSpan(topSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      // This starts from the type-0 icon, so any type outside 0–5 keeps it.
      Drawable typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_tw);
      if (groupAsk.getType() == 0) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_tw);
      } else if (groupAsk.getType() == 1) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_qz);
      } else if (groupAsk.getType() == 2) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_tl);
      } else if (groupAsk.getType() == 3) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_xt);
      } else if (groupAsk.getType() == 4) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_zt);
      } else if (groupAsk.getType() == 5) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_zb);
      }
      typeDrawable.setBounds(0, 0, typeDrawable.getMinimumWidth(), typeDrawable.getMinimumHeight());

      VerticalImageSpan typeSpan = new VerticalImageSpan(typeDrawable);
      // The span indexes assume the four-space prefix above. Changing the padding means shifting
      // these ranges.
      spannableString.setSpan(typeSpan, 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      // An unpinned title has two leading spaces. The type icon replaces the first, and the second
      // remains as a gap before the title.
      spannableString = new SpannableString("  " + groupAsk.getTitle());
      Drawable typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_tw);
      if (groupAsk.getType() == 0) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_tw);
      } else if (groupAsk.getType() == 1) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_qz);
      } else if (groupAsk.getType() == 2) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_tl);
      } else if (groupAsk.getType() == 3) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_xt);
      } else if (groupAsk.getType() == 4) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_zt);
      } else if (groupAsk.getType() == 5) {
        typeDrawable = mActivity.getResources().getDrawable(R.drawable.icon_ask_zb);
      }
      typeDrawable.setBounds(0, 0, typeDrawable.getMinimumWidth(), typeDrawable.getMinimumHeight());

      VerticalImageSpan typeSpan = new VerticalImageSpan(typeDrawable);
      spannableString.setSpan(typeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    holder.title.setText(spannableString);

    // languageType holds comma-separated codes 1–7, mapped to chip names. Unknown codes are
    // dropped, so "2,3,9" gives [java, sql].
    if (!TextUtils.isEmpty(groupAsk.getLanguageType())) {
      // This local list shadows the adapter's question list within this block.
      List<String> list = new ArrayList<>();
      String[] languages = groupAsk.getLanguageType().split(",");
      for (String language : languages) {
        switch (language) {
          case "1":
            list.add("C/C++");
            break;
          case "2":
            list.add("java");
            break;
          case "3":
            list.add("sql");
            break;
          case "4":
            list.add("web");
            break;
          case "5":
            list.add("php");
            break;
          case "6":
            list.add("C#");
            break;
          case "7":
            list.add("面试");
            break;
        }
      }
      // If every code was unknown, the list is empty and the label row is hidden.
      if (list.size() > 0) {
        holder.label_rv.setVisibility(View.VISIBLE);
        // A fresh layout manager and LanguageTypeListAdapter are set on every bind, replacing
        // whatever a recycled row had.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.label_rv.setLayoutManager(manager);
        holder.label_rv.setAdapter(new LanguageTypeListAdapter(list, mActivity));
      } else {
        holder.label_rv.setVisibility(View.GONE);
      }
    } else {
      holder.label_rv.setVisibility(View.GONE);
    }
    holder.answerNum.setText(groupAsk.getAnswerNum() + "");
    holder.browseNum.setText(groupAsk.getBrowseNum() + "");
    // The prefix 更新于 means "updated". The time shown is the newest reply time, formatted by
    // DealTimeUtils.dealTime.
    holder.submitTime.setText("更新于 " + DealTimeUtils.dealTime(groupAsk.getNewestReplyTime()));

    // The tap passes only the question's object id. The detail screen is started from the
    // adapter's context.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CommunityDetailActivity.start(mActivity, groupAsk.getObjectID());
      }
    });
  }

  class Vh extends RecyclerView.ViewHolder {
    TextView title;
    ImageView head_image;
    TextView ask_name;
    TextView ask_level;
    LinearLayout questionerScoreLay;
    TextView questionerScore;
    RecyclerView label_rv;
    TextView submitTime;
    TextView answerNum;
    TextView browseNum;
    TextView form_tv;

    public Vh(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  @Override
  public int getItemCount() {
    // A null list is treated as empty and shows zero rows.
    return list == null ? 0 : list.size();
  }
}
