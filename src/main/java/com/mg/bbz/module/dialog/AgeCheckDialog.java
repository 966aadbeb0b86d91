/*
 * Bottom dialog with a wheel for picking one entry from a list of body values. setData stores the
 * list and finds the index of the entry that matches a given value. bindData fills the wheel from
 * that list and scrolls to the index. It returns without doing anything while the list is empty,
 * so setData must come first. The confirm button passes the picked entry, together with the stored
 * type, to the registered callback.
 */
package com.mg.bbz.module.dialog;

import android.graphics.Color;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.mg.bbz.R;
import com.mg.bbz.module.dialog.adapter.NewArrayWheelAdapter;
import com.mg.bbz.module.dialog.model.dataModel.AgeBean;
import com.mg.bbz.module.mine.Model.dataModel.BodyBean;
import com.mg.bbz.views.BaseDialog;
import com.mg.phonecall.databinding.DialogAgeBinding;

import java.util.ArrayList;
import java.util.List;

public class AgeCheckDialog extends BaseDialog<DialogAgeBinding> {

    List<BodyBean> bodyList = new ArrayList<>();

    ArrayList<AgeBean> ages;

    /**
     * The wheel position applied in bindData. It stays 0 when no entry matches.
     */
    private int selectedIndex = 0;

    int type = 0;
    OnMessageCall messageCall ;


    @Override
    protected int getLayoutId() {
        setShowBottom(true);
        return R.layout.dialog_age;
    }

    @Override
    protected void initView() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = binding.wheelView.getCurrentItem();
                // The wheel index maps straight into bodyList because the adapter is built from
                // this same list.
                BodyBean bean = bodyList.get(index);
                if(bean == null){
                    showToast("");
                    return;
                }
                if(messageCall != null){
                    messageCall.onBodySelected(type,bean);
                }
                dismiss();
            }
        });
    }

    @Override
    protected void bindData() {
        if(bodyList == null || bodyList.size() == 0){
            return;
        }
        WheelView wheelView = binding.wheelView;
        NewArrayWheelAdapter newArrayWheelAdapter = new NewArrayWheelAdapter(bodyList);

        wheelView.setAdapter(newArrayWheelAdapter);
        wheelView.setCurrentItem(selectedIndex);
    }

    @Override
    public void setupWheelView() {
        super.setupWheelView();
        ages = new ArrayList<>();
        WheelView wheelView = binding.wheelView;
        wheelView.setCyclic(false);

        wheelView.setTextSize(20);
        wheelView.isCenterLabel(true);

        wheelView.setTextColorCenter(Color.parseColor("#FF333333"));
        wheelView.setDividerColor(Color.parseColor("#FFE6E6E6"));
    }
    
    
    public void setData(int type_,List<BodyBean> bodies ,String highOrWeight){
        // Reset so a match from an earlier call does not carry over.
        selectedIndex = 0;
        this.type = type_;
        this.bodyList = bodies ;

        // For type 1 the value gets the prefix "-1" before comparing. For example, "170cm" only
        // matches an entry whose num and unit together read "-1170cm".
        if (type == 1){
            highOrWeight = "-1" + highOrWeight;
        }
        
        for(int i =0;i < bodyList.size();i++){
            BodyBean bean = bodyList.get(i);
            // Matching compares the number followed by the unit as text, and the first equal entry
            // wins.
            String s = bean.getNum() + bean.getUnit();
            if(s.equals(highOrWeight)){
                selectedIndex = i;
                break;
            }
        }
    }


    public void setOnMessageCall(OnMessageCall messageCall) {
        this.messageCall = messageCall;
    }

    public interface OnMessageCall{
        void onBodySelected(int type,BodyBean bodyBean);
    }

}
