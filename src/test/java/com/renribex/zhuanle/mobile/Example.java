/*
 * Prints, rather than asserts, what a content row and an income row show, then taps the income
 * status and prints the dialog or toast that follows. openScreen is called by hand, since Example
 * does not extend RowsTest and its @Before does not run here.
 */
package com.renribex.zhuanle.mobile;

import android.view.ViewGroup;
import android.widget.TextView;

import com.renribex.zhuanle.mobile.modle.holder.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        RowsTest screen = new RowsTest();
        screen.openScreen();
        ContentHolder content = screen.row(new ContentHolder(screen.list), RowsTest.CONTENT);
        IncomeHolder income = screen.row(new IncomeHolder(screen.list), "{money:'0.3',createTime:1700000000000,intro:'分享收益'}");
        // Content row texts are read from the title view's parent, the income row's from its root
        // view; non-text children are skipped.
        for (ViewGroup row : new ViewGroup[] {(ViewGroup) content.c(R.id.tv_title).getParent(), (ViewGroup) income.itemView}) {
            for (int i = 0; i < row.getChildCount(); i++) {
                System.out.print(row.getChildAt(i) instanceof TextView ? "[" + ((TextView) row.getChildAt(i)).getText() + "] " : "");
            }
            System.out.println();
        }
        income.c(R.id.tv_status).performClick();
        // waitFor stops quietly after about five seconds, so a null toast may be printed.
        RowsTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
        System.out.println(ShadowAlertDialog.getLatestAlertDialog() != null
                ? "dialog: " + Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()
                : "toast: " + ShadowToast.getTextOfLatestToast());
    }
}
