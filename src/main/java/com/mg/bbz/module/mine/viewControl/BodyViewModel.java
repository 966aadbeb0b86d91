/*
 * Backs the body-data screen. It loads the user's profile, shows sex, age, height, weight, step
 * target and a computed BMI, and lets each field be edited through one shared picker dialog.
 * initData must run before onClick, because it creates the model, the dialog, the option lists and
 * the dialog callback. A choice made in the dialog comes back through onBodySelected to
 * updateField, along with the type code the dialog was opened with. updateField writes the value
 * into userInfo and onto the screen, then saves the whole profile to the server.
 */
package com.mg.bbz.module.mine.viewControl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.erongdu.wireless.tools.utils.TextUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mg.bbz.R;
import com.mg.bbz.common.ui.BaseActivity;
import com.mg.bbz.module.common.data.UserInfo;
import com.mg.bbz.module.dialog.AgeCheckDialog;
import com.mg.bbz.module.mine.Model.BodyModel;
import com.mg.bbz.module.mine.Model.dataModel.BodyBean;
import com.mg.bbz.module.mine.view.BmiActivity;
import com.mg.bbz.network.ErrBean;
import com.mg.bbz.network.NetworkUtil;
import com.mg.bbz.network.listener.OnHttpRequestListener;
import com.mg.bbz.utils.IntentConfig;
import com.mg.bbz.viewmodel.BaseViewModel;
import com.mg.phonecall.databinding.ActivityBodyDataBinding;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class BodyViewModel extends BaseViewModel {
    ActivityBodyDataBinding binding;
    BaseActivity activity = null;
    BodyModel bodyModel;
    AgeCheckDialog ageDialog = null;
    UserInfo userInfo;

    /**
     * Option lists for the picker, filled by buildOptions; each BodyBean pairs a number with a
     * unit string.
     */
    List<BodyBean> sexList;
    List<BodyBean> ageList;
    List<BodyBean> heightList;
    List<BodyBean> weightList;
    List<BodyBean> stepList;

    public BodyViewModel(BaseActivity activity, ActivityBodyDataBinding binding) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Opens the picker with a type code (1 sex, 2 age, 3 height, 4 weight, 5 step target), the
     * matching option list and the current text as the preselection. When a field is empty it
     * falls back to 26岁, 160厘米, 50公斤 or 10000.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_age:
                String age = binding.text1.getText().toString();
                // Age is displayed without a unit, so 岁 is appended here to build the preselection
                // text.
                ageDialog.setData(2, ageList, TextUtils.isEmpty(age) ? "26岁" : age + "岁");
                ageDialog.showDialog(activity.getSupportFragmentManager());
                return;
            case R.id.layout_bmi:
                Intent intent = new Intent(activity, BmiActivity.class);
                // The displayed BMI is passed on as a float. Text that does not parse is ignored,
                // and BmiActivity opens without the extra.
                String bmi = binding.text2.getText().toString().trim();
                if (!StringUtils.isEmpty((CharSequence) bmi)) {
                    try {
                        Float bmiInt = Float.parseFloat(bmi);
                        intent.putExtra(IntentConfig.BMI, bmiInt);
                    } catch (Exception e) {
                    }
                }
                activity.startActivity(intent);
                return;
            case R.id.layout_sex:
                ageDialog.setData(1, sexList, binding.text5.getText().toString());
                ageDialog.showDialog(activity.getSupportFragmentManager());
                return;
            case R.id.layout_height:
                String height = binding.text4.getText().toString();
                ageDialog.setData(3, heightList, TextUtil.isEmpty((CharSequence) height) ? "160厘米" : height);
                ageDialog.showDialog(activity.getSupportFragmentManager());
                return;
            case R.id.layout_wei:
                String weight = binding.text7.getText().toString();
                ageDialog.setData(4, weightList,
                        TextUtil.isEmpty((CharSequence) weight) ? "50公斤" : weight);
                ageDialog.showDialog(activity.getSupportFragmentManager());
                return;
            case R.id.layout_step:
                String step = binding.text6.getText().toString();
                ageDialog.setData(5, stepList,
                        TextUtil.isEmpty((CharSequence) step) ? "10000" : step);
                ageDialog.showDialog(activity.getSupportFragmentManager());
                return;
        }
    }

    /**
     * Returns early until getUserInfo has succeeded, because the whole userInfo object is what
     * gets sent to the server.
     */
    private void updateField(int type, BodyBean bean) {
        if (userInfo == null) {
            return;
        }
        String num = bean.getNum() + "";
        // 1 性别, 2 年龄, 3 身高, 4 体重, 5 目标步数
        switch (type) {
            case 1:
                // Sex is stored as 1 for 男 and 0 for anything else, which matches how initData
                // turns 0 and 1 back into text; the picker's -1 number is not read here.
                userInfo.setSex(bean.getUnit().equals("男") ? 1 : 0);
                binding.text5.setText(bean.getUnit());
                break;
            case 2:
                userInfo.setAge(bean.getNum());
                binding.text1.setText(num);
                break;
            case 3:
                userInfo.setHeight(bean.getNum());
                binding.text4.setText(num + bean.getUnit());
                break;
            case 4:
                userInfo.setWeight(bean.getNum());
                binding.text7.setText(num + bean.getUnit());
                break;
            case 5:
                // The step target is held as a string in UserInfo, so the number is passed in its
                // text form.
                userInfo.setTarget(num);
                binding.text6.setText(num);
                break;
        }

        NetworkUtil.showLoading();
        // The local fields have already changed before this request. On success, userInfo is
        // replaced by the server's returned copy and the BMI is recomputed. On failure only a
        // toast is shown, and the edited values stay on screen.
        bodyModel.updateUserInfo(userInfo, new OnHttpRequestListener<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                NetworkUtil.hideLoading();
                userInfo = data;
                showBmi(userInfo);
                ToastUtil.showToast("保存数据成功");
            }

            @Override
            public void onError(ErrBean errBean) {
                NetworkUtil.hideLoading();
                ToastUtil.showToast("保存数据失败");
            }
        });
    }


    public void initData() {
        bodyModel = new BodyModel();
        ageDialog = new AgeCheckDialog();
        ageDialog.setOnMessageCall(new AgeCheckDialog.OnMessageCall() {
            @Override
            public void onBodySelected(int fromType, BodyBean bean) {
                updateField(fromType, bean);
            }
        });
        NetworkUtil.showLoading();
        bodyModel.getUserInfo(new OnHttpRequestListener<UserInfo>() {
            @Override
            public void onNext(UserInfo data) {
                NetworkUtil.hideLoading();
                userInfo = data;
                // Zero or negative values, and an empty or 0 target, are shown as empty fields, so
                // onClick later falls back to its default preselection.
                if (userInfo.getSex() == 0) {
                    binding.text5.setText("女");
                } else if (userInfo.getSex() == 1) {
                    binding.text5.setText("男");
                } else {
                    binding.text5.setText("");
                }
                if (data.getAge() <= 0) {
                    binding.text1.setText("");
                } else {
                    binding.text1.setText(data.getAge() + "");
                }
                if (data.getHeight() <= 0) {
                    binding.text4.setText("");
                } else {
                    binding.text4.setText(data.getHeight() + "厘米");
                }

                if (data.getWeight() <= 0) {
                    binding.text7.setText("");
                } else {
                    binding.text7.setText(data.getWeight() + "公斤");
                }
                if (TextUtil.isEmpty((CharSequence) data.getTarget()) || data.getTarget().equals("0")) {
                    binding.text6.setText("");
                } else {
                    binding.text6.setText(data.getTarget() + "");
                }
                showBmi(userInfo);
            }

            @Override
            public void onError(ErrBean errBean) {
                NetworkUtil.hideLoading();
            }
        });
        buildOptions();
    }

    /**
     * Computes BMI as weight in kg divided by the square of height in m; height is stored in cm.
     * For 170 cm and 65 kg: 1.7 × 1.7 = 2.89, and 65 / 2.89 ≈ 22.49, which is in the up-to-24 band
     * and displays as 22.5. A zero height or weight clears both texts instead of dividing.
     */
    private void showBmi(UserInfo userInfo) {
        if (userInfo.getWeight() == 0 || userInfo.getHeight() == 0) {
            binding.text2.setText("");
            binding.text3.setText("");
        } else {
            float height = userInfo.getHeight() * 1.0f / 100;
            float bmi = userInfo.getWeight() * 1.0f / (height * height);
            if (bmi <= 18.5) {
                binding.text3.setText("偏瘦");
            } else if (bmi <= 24) {
                binding.text3.setText("理想");
            } else if (bmi <= 28) {
                binding.text3.setText("偏胖");
            } else {
                binding.text3.setText("肥胖");
            }
            NumberFormat instance = NumberFormat.getNumberInstance();
            instance.setMaximumFractionDigits(1);
            String format = instance.format(bmi);
            binding.text2.setText("" + format);
        }
    }

    /**
     * Builds the picker choices. Sex has two entries whose number is -1. Ages run 5–120, heights
     * 50–250 cm and weights 10–200 kg. Step targets run from 2000 to 30000 in steps of 1000,
     * giving 29 entries with no unit.
     */
    private void buildOptions() {
        sexList = new ArrayList<>();
        sexList.add(new BodyBean(-1, "女"));
        sexList.add(new BodyBean(-1, "男"));
        ageList = new ArrayList<>();
        for (int i = 5; i <= 120; i++) {
            ageList.add(new BodyBean(i, "岁"));
        }
        heightList = new ArrayList<>();
        for (int i = 50; i <= 250; i++) {
            heightList.add(new BodyBean(i, "厘米"));
        }
        weightList = new ArrayList<>();
        for (int i = 10; i <= 200; i++) {
            weightList.add(new BodyBean(i, "公斤"));
        }
        stepList = new ArrayList<>();
        for (int i = 2; i <= 30; i++) {
            stepList.add(new BodyBean(i * 1000, ""));
        }
    }
}
