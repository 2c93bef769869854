/*
 * Shows the evaluations of a live course. When details arrive, the fragment asks LiveService for
 * the comments, and the callback passes them to setEvalList. That method fills the adapter,
 * toggles the empty view and writes the average, the star rating and the count. Views are bound
 * only in onFinishInflate, so handleLiveDetail and setEvalList need the view to exist first.
 */
package com.norvolix.studyapp.ui.live.frags;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyLTDetails;
import com.norvolix.studyapp.bean.MyLiveComment;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.servicelogic.service.LiveService;
import com.norvolix.studyapp.ui.live.adapter.LiveEvalListAdapter;
import com.norvolix.studyapp.utils.FormatUtil;
import com.norvolix.studyapp.widget.MyRatingBar;

import java.util.List;
import java.util.Locale;

public class LiveEvalFragment extends LiveFragment {

    @BindView(R.id.recycleList)
    RecyclerView recyclerList;
    @BindView(R.id.emptyView)
    TextView emptyView;
    @BindView(R.id.evalScore)
    TextView evalScore;
    @BindView(R.id.score)
    MyRatingBar score;
    @BindView(R.id.evalCount)
    TextView evalCountText;

    private LiveEvalListAdapter adapter = new LiveEvalListAdapter();

    private MyLTDetails liveDetails;

    @Override
    protected void onFinishInflate(View rootView) {
        ButterKnife.bind(this, rootView);
        emptyView.setText("暂无评价");
        recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerList.setAdapter(adapter);

        emptyView.post(() -> Log.e("TAG", emptyView.getHeight() + ""));
    }

    @Override
    public void handleLiveDetail(MyLTDetails liveDetails) {
        // A request is sent when the stored details are null or carry another object ID; the user
        // ID and token come from the current MyAccount.
        if (this.liveDetails == null || !this.liveDetails.getObjectID().equals(liveDetails.getObjectID())) {
            MyAccount account = MyAccount.getAccount();
            LiveService.getLiveEvalList(account.getUserID(), account.getToken(),
                    liveDetails.getObjectID(), 0,
                    99999, new NorvolixCallback<List<MyLiveComment>>() {
                        @Override
                        protected boolean onSuccess(List<MyLiveComment> data, String message) {
                            setEvalList(data);
                            return true;
                        }
                    });
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.frag_live_eval;
    }

    @Override
    public CharSequence getTitle() {
        return "评价";
    }


    /**
     * count serves both as the divisor for the average and as the star value, which stays 0 when
     * the list is null or empty.
     */
    public void setEvalList(List<MyLiveComment> evalList) {
        int count = evalList == null ? 0 : evalList.size();
        float rating = count;
        String value = "0";
        if (count > 0) {
            float temp = 0.0F;
            for (MyLiveComment comment : evalList) {
                temp += comment.getScore();
            }
            // The mean of all scores; for scores 4, 5 and 5, the sum 14 over 3 gives about 4.67.
            float result = temp / rating;

            // a fractional average is shown as a half star
            float fp = (int) result;
            // Any fractional part becomes exactly half a star: 4.67 and 4.1 both give 4.5, while
            // an exact 4.0 stays 4.
            rating = result == fp ? result : fp + 0.5F;

            // The label keeps the true mean at one decimal place, so it can differ from the
            // half-star value.
            value = FormatUtil.formatFloat(result, 1);
            adapter.resetDataSource(evalList);
            emptyView.setVisibility(View.GONE);
        } else {
            // With no comments the old rows are dropped and the empty view is shown, and the label
            // uses the value "0".
            adapter.clearData();
            emptyView.setVisibility(View.VISIBLE);
        }

        String evalScoreString = String.format(Locale.CHINA, "全部评价%s星", value);
        evalScore.setText(evalScoreString);
        score.setStar(rating);

        evalCountText.setText(String.format(Locale.CHINA, "共%d个评价", count));
    }
}
