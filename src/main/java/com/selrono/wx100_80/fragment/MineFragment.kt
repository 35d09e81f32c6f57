/*
 * Profile screen that shows the stored user's avatar, name, signature, sex, age, hobbies and area
 * from AppUtil, and lets each be changed. Sex, age and area are chosen in option pickers that
 * write to AppUtil and update the matching text view at once. Name, signature and hobbies open
 * other screens through ARouter. The avatar opens a Matisse image picker. setHead, setInfo and
 * setHobby refresh one part of the view each and are public for callers outside this class.
 * initView runs from onActivityCreated, after onCreateView has built the view it reads with
 * view!!.
 */
package com.selrono.wx100_80.fragment

import android.Manifest
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bumptech.glide.Glide
import com.donkingliang.labels.LabelsView
import com.selrono.wx100_80.R
import com.selrono.wx100_80.activity.BaseActivity
import com.selrono.wx100_80.activity.EditHobbyActivity
import com.selrono.wx100_80.activity.EditInfoActivity
import com.selrono.wx100_80.dialog.LoginOutDialog
import com.selrono.wx100_80.entity.NewAreaModel
import com.selrono.wx100_80.entity.NewCityModel
import com.selrono.wx100_80.entity.NewProvinceModel
import com.selrono.wx100_80.matisse.GifSizeFilter
import com.selrono.wx100_80.utils.AppUtil
import com.selrono.wx100_80.utils.GsonUtil
import com.selrono.wx100_80.utils.Logutil
import com.selrono.wx100_80.utils.ReadFileUtil
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter

class MineFragment:Fragment() {

    /**
     * Used both as the runtime-permission request code and as the Matisse result code, so a
     * handler keyed on this number alone will see both flows.
     */
    val REQUEST_CODE_CHOOSE = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The non-null assertion on container throws if the fragment is added without a parent
        // view group.
        var view = LayoutInflater.from(container!!.context)
            .inflate(R.layout.fragment_mine, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    fun initView(){

        // Every handler below dereferences view, context or activity with !!, so they assume the
        // fragment is still attached when the click or picker callback fires.
        view!!.findViewById<LinearLayout>(R.id.ll_setting).setOnClickListener {
            LoginOutDialog(context!!).builder().getDialog().show()
        }
        Glide.with(context!!).load(AppUtil.getUserHead()).circleCrop()
            .into(view!!.findViewById(R.id.img_head))
        view!!.findViewById<ImageView>(R.id.img_head).setOnClickListener {
            // On Android 6.0 and later, only WRITE_EXTERNAL_STORAGE is checked but both storage
            // permissions are requested; on that branch the album is not opened by this tap. Below
            // 6.0 the album opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if ((activity!! as BaseActivity).checkPersmissionAvaiable(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    openAlbum()
                } else {
                    ActivityCompat.requestPermissions(
                        activity!!, arrayOf<String>(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), REQUEST_CODE_CHOOSE
                    )
                }

            } else {
                openAlbum()
            }
        }
        val sex = AppUtil.getUserSex()
        // Stored code 1 maps to the nan string and 2 to nv; any other value, such as 0, leaves the
        // label blank.
        when(sex){
            1->view!!.findViewById<TextView>(R.id.tv_sex).text=getString(R.string.nan)
            2->view!!.findViewById<TextView>(R.id.tv_sex).text=getString(R.string.nv)
            else->view!!.findViewById<TextView>(R.id.tv_sex).text=""
        }
        view!!.findViewById<TextView>(R.id.tv_name).text=AppUtil.getUserName()
        view!!.findViewById<TextView>(R.id.tv_sign).text=AppUtil.getUserSign()
        val hobby = AppUtil.getUserHobby()
        // Hobbies are kept as one comma-joined string; splitting an empty string gives a
        // one-element list holding an empty string.
        var list = hobby.split(",")
        view!!.findViewById<LabelsView>(R.id.flv).labels = list
        view!!.findViewById<RelativeLayout>(R.id.rl_sex).setOnClickListener {
            val list = arrayListOf(getString(R.string.nan), getString(R.string.nv))
            var pvOptions = OptionsPickerBuilder(getContext(), OnOptionsSelectListener { options1, options2, options3, v ->
                if (options1 == 0) {
                    view!!.findViewById<TextView>(R.id.tv_sex).text=getString(R.string.nan)
                    AppUtil.setUserSex(1)
                } else {
                    view!!.findViewById<TextView>(R.id.tv_sex).text=getString(R.string.nv)
                    AppUtil.setUserSex(2)
                }
            }).setCancelText(getString(R.string.quxiao))
                .setSubmitText(getString(R.string.queding))
                .build<String>()
            pvOptions.setPicker(list)
            pvOptions.show()
        }
        view!!.findViewById<RelativeLayout>(R.id.rl_age).setOnClickListener {
           // The picker offers ages 18 to 55 inclusive, 38 entries, and the selected index maps
           // straight back through this list: index 0 gives 18, index 37 gives 55.
           val list = ArrayList<Int>()
            list.add(18)
            list.add(19)
            list.add(20)
            list.add(21)
            list.add(22)
            list.add(23)
            list.add(24)
            list.add(25)
            list.add(26)
            list.add(27)
            list.add(28)
            list.add(29)
            list.add(30)
            list.add(31)
            list.add(32)
            list.add(33)
            list.add(34)
            list.add(35)
            list.add(36)
            list.add(37)
            list.add(38)
            list.add(39)
            list.add(40)
            list.add(41)
            list.add(42)
            list.add(43)
            list.add(44)
            list.add(45)
            list.add(46)
            list.add(47)
            list.add(48)
            list.add(49)
            list.add(50)
            list.add(51)
            list.add(52)
            list.add(53)
            list.add(54)
            list.add(55)
            val pvOptions = OptionsPickerBuilder(getContext(), OnOptionsSelectListener { options1, options2, options3, v ->
                //返回的分别是三个级别的选中位置
                view!!.findViewById<TextView>(R.id.tv_age).text=list[options1].toString() + " " + getString(R.string.sui)
                AppUtil.setUserAge(list[options1])
            }).setCancelText(getString(R.string.quxiao))
                .setSubmitText(getString(R.string.queding))
                .build<Int>()
            pvOptions.setPicker(list)
            pvOptions.show()
        }
        // An age of 0 is treated as unset, so the label keeps its layout text until the user picks
        // one.
        if(AppUtil.getUserAge()!=0) {
            view!!.findViewById<TextView>(R.id.tv_age).text =
                AppUtil.getUserAge().toString() + " " + getString(R.string.sui)
        }
        view!!.findViewById<RelativeLayout>(R.id.rl_name).setOnClickListener {
            // navigation is given the host activity and the target's request code, so the result
            // goes to the activity, not to this fragment.
            ARouter.getInstance().build("/app/editinfo").navigation(activity,EditInfoActivity.requestCod)
        }
        view!!.findViewById<RelativeLayout>(R.id.rl_hobby).setOnClickListener {
            ARouter.getInstance().build("/app/edithobby").navigation(activity,EditHobbyActivity.requestCod)
        }
        view!!.findViewById<RelativeLayout>(R.id.rl_location).setOnClickListener {
            readData()
        }
        view!!.findViewById<TextView>(R.id.tv_live).text=AppUtil.getUserArea()
    }

    fun openAlbum() {
        // Started from the activity with at most one image selectable, so the chosen image comes
        // back to the activity under REQUEST_CODE_CHOOSE; GifSizeFilter receives 320, 320 and
        // 5*K*K as its limits.
        Matisse.from(activity)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .addFilter(GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //筛选方向
            .thumbnailScale(0.85f) //图片显示质量
            .imageEngine(GlideEngine()) //imageLoader加载框架，可以是gilde、picass等
            .forResult(REQUEST_CODE_CHOOSE)
    }

    /**
     * Shows the new avatar cropped to a circle and saves the same string in AppUtil, so initView
     * loads it next time.
     */
    fun setHead(headStr:String){
        Glide.with(context!!).load(headStr).circleCrop().into(view!!.findViewById(R.id.img_head))
        AppUtil.setUserHead(headStr)
    }

    /**
     * Re-reads name and signature from AppUtil; it only shows what has already been saved.
     */
    fun setInfo(){
        view!!.findViewById<TextView>(R.id.tv_name).text=AppUtil.getUserName()
        view!!.findViewById<TextView>(R.id.tv_sign).text=AppUtil.getUserSign()
    }

    /**
     * Same split-and-show steps initView uses for the hobby labels.
     */
    fun setHobby(){
        val hobby = AppUtil.getUserHobby()
        var list = hobby.split(",")
        view!!.findViewById<LabelsView>(R.id.flv).labels = list
    }

    fun readData() {
        // Loads province.json through ReadFileUtil and parses it with Gson into province models,
        // each holding its cities and each city its areas.
        val strJson = ReadFileUtil.getLocation(context!!, "province.json")
        var locationData:ArrayList<NewProvinceModel> = GsonUtil.GsonToList(strJson,
            NewProvinceModel::class.java)
        Logutil.printD("locationData:" + locationData.size)
        val options1Items: ArrayList<NewProvinceModel> = ArrayList()
        // The three lists are indexed in parallel: options2Items[i] holds the cities of province
        // i, and options3Items[i][c] holds the areas of city c in province i. The three-level
        // picker needs this alignment to map a province and city choice to the right sub-list.
        val options2Items: java.util.ArrayList<java.util.ArrayList<NewCityModel>> = java.util.ArrayList()
        val options3Items: java.util.ArrayList<java.util.ArrayList<java.util.ArrayList<NewAreaModel>>> =
            java.util.ArrayList()
        options1Items.addAll(locationData)
        for (i in locationData.indices) { //遍历省份
            options2Items.add(locationData.get(i).cityList) //该省的城市列表（第二级）
            // An empty list is added per province before its cities are walked, so
            // options3Items.get(i) exists even when the province has no cities.
            options3Items.add(ArrayList()) //该省的所有地区列表（第三极）
            for (c in 0 until locationData.get(i).cityList.size) { //遍历该省份的所有城市
                options3Items.get(i).add(locationData.get(i).cityList.get(c).areaList)
            }
        }
        showLocation(options1Items,options2Items,options3Items)
    }

    private fun showLocation(provinceModels: ArrayList<NewProvinceModel>,
                             cityModels:ArrayList<ArrayList<NewCityModel>>,districts:ArrayList<ArrayList<ArrayList<NewAreaModel>>>){
        // The three selected indices are resolved through districts, the deepest level. Only the
        // area's name is saved and shown, not its province or city.
        val pvOptions = OptionsPickerBuilder(
            getContext(),
            OnOptionsSelectListener { options1, options2, options3, v -> //返回的分别是三个级别的选中位置

                AppUtil.setUserArea(districts.get(options1).get(options2).get(options3).name)
                view!!.findViewById<TextView>(R.id.tv_live).text=districts.get(options1).get(options2).get(options3).name
            }).setCancelText(getString(R.string.quxiao))
            .setSubmitText(getString(R.string.queding))
            .build<NewProvinceModel>()
        // The lists passed here are linked: the province index picks the city list, and the
        // province and city indices pick the area list.
        pvOptions.setPicker(provinceModels,cityModels,districts)
        pvOptions.show(false)

    }

}
