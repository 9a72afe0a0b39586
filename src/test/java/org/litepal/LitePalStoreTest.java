package org.litepal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.tormeria.wearfit2.bean.BodyTempBean;
import com.tormeria.wearfit2.bean.DBHrBean;
import com.tormeria.wearfit2.bean.SleepModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The LitePal stand-in over Robolectric's SQLite, with the project's own query strings. */
@RunWith(RobolectricTestRunner.class)
public class LitePalStoreTest {

    /** Fields named like SQL keywords, as in Contacts (order, Long id) and ExceptionModel (asc). */
    public static class KeywordRow extends LitePalSupport {
        private Long id;
        private int order;
        @Column(unique = true)
        private String asc;
        private boolean sos;

        KeywordRow(int order, String asc) {
            this.order = order;
            this.asc = asc;
        }
    }

    @Before
    public void init() {
        LitePal.initialize(RuntimeEnvironment.getApplication());
    }

    private static void hr(String mac, long time, int rate) {
        DBHrBean b = new DBHrBean();
        b.setMacAddress(mac);
        b.setTimeInMillis(time);
        b.setHeartRate(rate);
        assertTrue(b.save());
    }

    @Test
    public void projectEntities() {
        hr("AA", 1000, 70);
        hr("AA", 2000, 0);
        hr("BB", 1500, 80);
        hr("AA", 3000, 90);
        // HeartRate2Acitivity's query
        List<DBHrBean> data = LitePal.where("macAddress = ? and timeInMillis < ? " +
                "and heartRate!=0", "AA", String.valueOf(5000)).order("timeInMillis desc").find(DBHrBean.class);
        assertEquals(2, data.size());
        assertEquals(90, data.get(0).getHeartRate());
        assertEquals(4, LitePal.count(DBHrBean.class));
        assertEquals(1, LitePal.deleteAll(DBHrBean.class, "heartRate = ?", "0"));

        SleepModel s = new SleepModel();
        s.setBandAddress("AA");
        s.setStartTimeInMillis(5000L);
        s.setEntTimeInMillis(9000L);
        s.setSleep_id(2);
        s.setSleep_time(30);
        assertTrue(s.save());
        // SleepDayFragment's query
        List<SleepModel> sleep = LitePal.where("bandAddress = ? and startTimeInMillis between ? and ?  and sleep_time!=0",
                "AA", "4000", "6000").order("startTimeInMillis desc").find(SleepModel.class);
        assertEquals(Long.valueOf(9000L), sleep.get(0).getEntTimeInMillis());

        BodyTempBean t = new BodyTempBean();
        t.setTimeInMillis(7000);
        t.setBodyTemp(36.6f);
        t.setMacAddress("AA");
        assertTrue(t.save());
        assertEquals(36.6f, LitePal.findLast(BodyTempBean.class).getBodyTemp(), 0f);
        ContentValues values = new ContentValues();
        values.put("isUpToService", 1);
        assertEquals(1, LitePal.updateAll(BodyTempBean.class, values, "macAddress = ? and isUpToService = ?", "AA", "0"));
        assertEquals(0, LitePal.where("macAddress = ? and isUpToService = 0", "AA").find(BodyTempBean.class).size());
    }

    @Test
    public void keywordColumnsIdsAndUnique() {
        assertTrue(new KeywordRow(2, "M1").save());
        assertTrue(new KeywordRow(1, "M2").save());
        assertFalse(new KeywordRow(3, "M1").save()); // unique asc
        // FrequentActivity's and ExceptionDetialActivity's conditions
        List<KeywordRow> rows = LitePal.order("order asc").find(KeywordRow.class);
        assertEquals(1, rows.get(0).order);
        KeywordRow first = rows.get(0);
        first.sos = true;
        assertTrue(first.save()); // saved object: updates its row
        assertEquals(2, LitePal.count(KeywordRow.class));
        assertTrue(LitePal.where("asc = ? and order != ?", "M2", "5").find(KeywordRow.class).get(0).sos);
        assertEquals(1, LitePal.delete(KeywordRow.class, first.id.longValue()));
        assertEquals("M1", LitePal.findFirst(KeywordRow.class).asc);
        assertNull(LitePal.findFirst(DBHrBean.class));
    }
}
