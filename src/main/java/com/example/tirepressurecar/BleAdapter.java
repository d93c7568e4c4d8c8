/*
 * Binds a list of Bluetooth devices into rows that show name, signal strength and either the MAC
 * or a connection status. A row click shows a connecting label and passes the row's position and
 * device to BleAdapterInterface. The caller later sends that position and a result to
 * setConnectState, which redraws the whole list.
 */
package com.example.tirepressurecar;

import android.bluetooth.BluetoothDevice;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BleAdapter extends BaseQuickAdapter<BleDeviceBean, BaseViewHolder> {
    private BleAdapterInterface bleInterface;

    public void setBleInterface(BleAdapterInterface bleInterface) {
        this.bleInterface = bleInterface;
    }

    public BleAdapter(List<BleDeviceBean> data) {
        super(R.layout.itm_ble_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BleDeviceBean item) {
        TextView tvMac = helper.getView(R.id.tvMac);
        BluetoothDevice device = item.device;
        // Items of type 10 get a "-BOX" suffix after the device name; any other type shows the
        // bare name.
        if (item.getType() == 10) {
            helper.setText(R.id.tvName, "名称:" + device.getName()+"-BOX");
        } else {
            helper.setText(R.id.tvName, "名称:" + device.getName());
        }
        // Reset to the MAC on every bind because rows are recycled; connectState 1 to 3 overwrite
        // it.
        tvMac.setText("MAC:" + device.getAddress());
        helper.setText(R.id.tvSignal, item.rssi + "db");
        // States 1, 2 and 3 replace the MAC with connected, failed or connecting text; 0 and any
        // other value keep the MAC.
        switch (item.getConnectState()) {
            case 0:
                tvMac.setText("MAC:" + device.getAddress());
                break;
            case 1:
                tvMac.setText("设备已连接");
                break;
            case 2:
                tvMac.setText("设备连接失败");
                break;
            case 3:
                tvMac.setText("正在连接...");
                break;
        }
        helper.getView(R.id.viewItm).setOnClickListener(view -> {
            // This label is not stored, so the next rebind redraws from connectState and drops it
            // unless the caller sets state 3.
            tvMac.setText("正在连接...");
            if (null != bleInterface) {
                bleInterface.bleAdapterCallback(helper.getAdapterPosition(), device);
            }
        });

    }

    /**
     * 设置连接结果
     * @param position 位置
     * @param connect 结果
     */
    public void setConnectState(int position, int connect) {
        List<BleDeviceBean> data = getData();
        // Zeroing every row first leaves the given row as the only one with a non-zero state;
        // setConnectState(2, 1), for example, shows row 2 as connected and all others with their
        // MAC.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).connectState = 0;
        }
        // position must lie inside getData(), or the list lookup throws.
        data.get(position).connectState = connect;
        notifyDataSetChanged();
    }

    public interface BleAdapterInterface {
        void bleAdapterCallback(int position, BluetoothDevice device);
    }
}
