package com.norvolix.studyapp.ui.shop;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.norvolix.studyapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stub.AppDriver;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchShotTest {
    @Test
    public void shots() throws Exception {
        StubServer server = StubServer.start().pointApp();
        Activity main = AppDriver.login("stu01", "123456");
        main.findViewById(R.id.satis_layout).performClick();
        Activity s = AppDriver.waitAndOpenNext();
        AppDriver.idle(1500);
        AppDriver.screenshot(s, new File("/tmp/misc/shot_stusurvey.png"));
        RecyclerView l = (RecyclerView) ((android.support.v7.app.AppCompatActivity) s).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.survey_recycle);
        ShopTest.tap(l, 0);
        Activity d = AppDriver.waitAndOpenNext();
        AppDriver.idle(1500);
        AppDriver.screenshot(d, new File("/tmp/misc/shot_dosurvey.png"));
        main.findViewById(R.id.shop_layout).performClick();
        Activity h = AppDriver.waitAndOpenNext();
        AppDriver.idle(1500);
        AppDriver.screenshot(h, new File("/tmp/misc/shot_shophome.png"));
        h.findViewById(R.id.rl_integral).performClick();
        Activity li = AppDriver.waitAndOpenNext();
        AppDriver.idle(1500);
        ShopTest.tap((RecyclerView) li.findViewById(R.id.recyclerView), 0);
        Activity det = AppDriver.waitAndOpenNext();
        AppDriver.idle(1500);
        AppDriver.screenshot(det, new File("/tmp/misc/shot_shopdetail.png"));
        server.stop();
    }
}
