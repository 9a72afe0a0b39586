/*
 * Reads id from index 0, a charge flag from index 2 and the percentage from index 3 of an integer
 * list, which needs at least four elements; index 1 is skipped.
 */
package com.tormeria.wearfit2.model.packet;

import android.util.Log;

import java.util.ArrayList;

public class BatteryPacket {
    public int id;
    public boolean charge_state;
    public int battery_percent;
    public BatteryPacket( ArrayList<Integer> data) {
        Log.d("AppApplication:","BatteryPacket");
        this.id = data.get(0);

        int i = data.get(2);
        // Values other than 0 or 1 leave it false.
        if (i == 0) {
            this.charge_state = false;
        } else if (i == 1) {
            this.charge_state = true;
        }
        this.battery_percent = data.get(3);
    }
}
