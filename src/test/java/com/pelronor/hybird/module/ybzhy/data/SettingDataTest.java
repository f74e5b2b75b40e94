/*
 * Robolectric tests check that SettingData loads its settings through an Activity, falling back to
 * coded defaults when nothing is stored. They also check that values written by saveData are read
 * back by a new instance's updateData, and that getInstance keeps returning one object.
 */
package com.pelronor.hybird.module.ybzhy.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingDataTest {

    /**
     * Each test builds a fresh activity, and Robolectric resets app storage between tests, so the
     * first test starts with empty preferences.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void updateDataOnEmptyPreferencesGivesCodedDefaults() {
        SettingData data = new SettingData();
        data.updateData(activity);

        assertEquals("http://203.0.113.10:8326/bioframe-api", data.getServerAddr());
        assertEquals("人脸采集", data.getTitleTopBar());
        assertEquals(0xFF00F000, data.getColorTopBarBg());
        assertEquals(1, data.getCameraId());
        assertEquals(20, data.getModelOverTime());
        assertFalse(data.isIntroduce());
    }

    @Test
    public void savedValuesComeBackThroughANewInstance() {
        SettingData data = new SettingData();
        data.updateData(activity);
        data.setServerAddr("http://localhost:8080/api");
        data.setTitleTopBar("采集");
        data.setCameraId(0);
        data.setIntroduce(true);
        // saveData must report success before a second instance reads the same storage.
        assertTrue(data.saveData(activity));

        SettingData loaded = new SettingData();
        loaded.updateData(activity);
        assertEquals("http://localhost:8080/api", loaded.getServerAddr());
        assertEquals("采集", loaded.getTitleTopBar());
        assertEquals(0, loaded.getCameraId());
        assertTrue(loaded.isIntroduce());
        // The colour was never set, yet it still reads back as the default after the save and
        // reload.
        assertEquals(0xFF00F000, loaded.getColorTopBarBg());
    }

    @Test
    public void getInstanceHandsBackOneInstance() {
        // assertSame needs the identical reference, not just an equal object.
        assertSame(SettingData.getInstance(), SettingData.getInstance());
    }
}
