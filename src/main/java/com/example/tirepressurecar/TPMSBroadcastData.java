package com.example.tirepressurecar;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel list as stored with Gson under the TirePressure* keys.
 */
public class TPMSBroadcastData {
    private List<TPMS> mList = new ArrayList<>();

    public List<TPMS> getmList() { return mList; }
    public void setmList(List<TPMS> mList) { this.mList = mList; }
}
