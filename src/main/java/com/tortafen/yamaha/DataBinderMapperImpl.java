/*
 * Picks and builds the Android data binding class for this app's layouts: given a layout resource
 * id and the root view inflated from it, it returns the matching ViewDataBinding. A resource id is
 * first turned into an internal id from 1 to 108 through a SparseIntArray that a static block
 * fills. getDataBinder splits those ids into blocks of 50 and passes each block to one of three
 * switch helpers. Each helper checks the root view's tag string before it constructs the binding.
 * Two nested lookup classes serve the reverse directions: tag string to resource id, and
 * binding-variable id to variable name.
 */
package com.tortafen.yamaha;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratix.tngr.R;

import app.databinding.PagerConfirmBindingImpl;
import app.databinding.ProgressBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.RideSearchBinding;
import app.databinding.BarcodeScanBinding;
import app.databinding.SpeedLimitBinding2;
import app.databinding.RideShareBinding;
import app.databinding.OdometerBinding;
import app.databinding.AchievementBindingImpl;
import app.databinding.KmDateBindingImpl;
import app.databinding.MobileNumberBindingImpl;
import app.databinding.SuccessBindingImpl;
import app.databinding.BarcodeBindingImpl;
import app.databinding.ArrivalInfoBindingImpl;
import app.databinding.RidingInfoBinding;
import app.databinding.LoginBinding2;
import app.databinding.TabsBinding;
import app.databinding.VerifyCodeBinding;
import app.databinding.SearchFailedBinding;
import app.databinding.SwitchSettingsBinding2;
import app.databinding.UserHeaderBinding;
import app.databinding.MainDrawerBinding2;
import app.databinding.FuelHistoryBindingImpl;
import app.databinding.AccountSettingBindingImpl;
import app.databinding.SpeedometerBindingImpl;
import app.databinding.LatLonSearchBindingImpl;
import app.databinding.DigitalSpeedBindingImpl;
import app.databinding.RegisterBindingImpl;
import app.databinding.JoinGroupBindingImpl;
import app.databinding.DeleteAccountBindingImpl;
import app.databinding.RideRecordBindingImpl;
import app.databinding.EmergencyContactBindingImpl;
import app.databinding.QrScanBindingImpl;
import app.databinding.BatteryVoltageBindingImpl;
import app.databinding.RideDetailBinding2;
import app.databinding.ToolbarBinding;
import app.databinding.MemberListBinding;
import app.databinding.AccountFormBinding;
import app.databinding.GpsSettingsBinding;
import app.databinding.TirePressureBinding;
import app.databinding.MedalItemBinding;
import app.databinding.RideDetailBinding3;
import app.databinding.DeleteAccountBinding2;
import app.databinding.MyLocationBinding;
import app.databinding.PasswordChangeBinding;
import app.databinding.RidingRecordBinding;
import app.databinding.SettingsBinding;
import app.databinding.BikeAndRouteBinding;
import app.databinding.FuelInjectionBinding2;
import app.databinding.MyMotosBinding;
import app.databinding.ReminderListBindingImpl;
import app.databinding.PagerBindingImpl;
import app.databinding.TabsBindingImpl;
import app.databinding.SettingsBindingImpl;
import app.databinding.FrameBindingImpl;
import app.databinding.MaintenanceStatusBindingImpl;
import app.databinding.MileageDialogBindingImpl;
import app.databinding.MeterBindingImpl;
import app.databinding.RideTimeBindingImpl;
import app.databinding.RideSummaryBindingImpl;
import app.databinding.PagerBindingImpl2;
import app.databinding.TextPairBinding;
import app.databinding.MemberItemBinding;
import app.databinding.GpsFlipperBinding;
import app.databinding.AchievementListBinding;
import app.databinding.NavHudBinding;
import app.databinding.RecoverPasswordBinding;
import app.databinding.CountDownBinding;
import app.databinding.RootLayoutBinding2;
import app.databinding.MapZoomBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.DigitalDisplayBinding;
import app.databinding.MapBinding;
import app.databinding.RecyclerNoDataBinding;
import app.databinding.ThreeButtonBindingImpl;
import app.databinding.RecycleActivityAchievementItemBinding;
import app.databinding.RecycleViewCityItemBinding;
import app.databinding.InfoItemBinding2;
import app.databinding.CardBindingImpl;
import app.databinding.CircleTimeBinding;
import app.databinding.GuidelinesBinding;
import app.databinding.BatteryHistoryBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.RecyclerGridBinding;
import app.databinding.DistanceSettingsBinding;
import app.databinding.FramgentNoPermissoinNaviBinding;
import app.databinding.RecycleMyAvailableMotosItemBinding;
import app.databinding.WidgetEditextBarBinding;
import app.databinding.FragmentCitySelectedBinding;
import app.databinding.FragmentDebugBinding;
import app.databinding.FragmentLoginSelectBinding;
import app.databinding.FragmentPoiListByGroupBinding;
import app.databinding.FragmentRoutingProgressBinding;
import app.databinding.FragmentSettingOverSpeedBinding;
import app.databinding.GattServicesCharacteristicsBinding;
import app.databinding.RecycleMyMotosEmptyDataItemBinding;
import app.databinding.WidgetFieldEdittextBarBinding;
import app.databinding.FragmentDialogProgressBinding;
import app.databinding.FragmentMaintenanceReminderBinding;
import app.databinding.FragmentPrivacyBinding;
import app.databinding.FragmentSccuNonScanGuide1Binding;
import app.databinding.FragmentSettingSccuMainBinding;
import app.databinding.IncludeAccelerationBarBinding;
import app.databinding.RecycleMyMotosItemBinding;
import app.databinding.WidgetFieldTextBarBinding;
import app.databinding.MapFragmentBindingHolder;
import app.databinding.MaintenanceStatusBindingImpl2;

import app.ui.helpers.UiHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper. All of its state is static and is filled once when
 * the class is initialised. No method shown here writes to those tables afterwards, so every
 * instance reads the same shared lookups and holds nothing of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 108 with no gaps, one per layout, in the alphabetical order of the
   * layout names. getDataBinder relies on that contiguity because it works out the helper block
   * from the id by arithmetic. The value 0 is never an internal id, since SparseIntArray.get
   * returns 0 for an absent key and getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYREGISTERFILL = 4;

  private static final int LAYOUT_ACTIVITYSTARTUP = 5;

  /**
   * Ids 6 to 8 are the dialog layouts. The grouping comes only from the alphabetical order and
   * carries no behaviour; a dialog layout goes through exactly the same path as any fragment
   * layout.
   */
  private static final int LAYOUT_DIALOGCUSTOMDELETEACCOUNT = 6;

  private static final int LAYOUT_DIALOGMYMOTOS = 7;

  private static final int LAYOUT_DIALOGRESETTINGMILEAGE = 8;

  /**
   * The fragment layouts start here at id 9 and run up to id 75. They cross the block boundary
   * between 50 and 51, so they are split across the first two helper methods.
   */
  private static final int LAYOUT_FRAGMENTACTIVITYACHIEVEMENT = 9;

  private static final int LAYOUT_FRAGMENTBATTERYCHART = 10;

  private static final int LAYOUT_FRAGMENTCITYSELECTED = 11;

  private static final int LAYOUT_FRAGMENTDEBUG = 12;

  private static final int LAYOUT_FRAGMENTDIALOGPROGRESS = 13;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 14;

  private static final int LAYOUT_FRAGMENTDRIVINGACHIEVEMENT = 15;

  private static final int LAYOUT_FRAGMENTFREENAVIGATION = 16;

  private static final int LAYOUT_FRAGMENTFUELCHART = 17;

  private static final int LAYOUT_FRAGMENTGROUP = 18;

  private static final int LAYOUT_FRAGMENTGROUPMAIN = 19;

  private static final int LAYOUT_FRAGMENTGROUPMAP = 20;

  private static final int LAYOUT_FRAGMENTHISTORY = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTINNAVINAVIGATION = 23;

  private static final int LAYOUT_FRAGMENTKINDLIST = 24;

  private static final int LAYOUT_FRAGMENTLOGINSELECT = 25;

  private static final int LAYOUT_FRAGMENTMAINTENANCEREMINDER = 26;

  private static final int LAYOUT_FRAGMENTMAP = 27;

  private static final int LAYOUT_FRAGMENTMEDALDETAIL = 28;

  private static final int LAYOUT_FRAGMENTMEDALMAIN = 29;

  private static final int LAYOUT_FRAGMENTMEMBER = 30;

  private static final int LAYOUT_FRAGMENTMEMBERDELETEACCOUNT = 31;

  private static final int LAYOUT_FRAGMENTMEMBERPROFILE = 32;

  private static final int LAYOUT_FRAGMENTMEMBERRESETPASSWORD = 33;

  private static final int LAYOUT_FRAGMENTNAVIGATIONMAIN = 34;

  private static final int LAYOUT_FRAGMENTPARKINGMAP = 35;

  private static final int LAYOUT_FRAGMENTPASSWORDFORGETFRAGMENT = 36;

  private static final int LAYOUT_FRAGMENTPOIINFO = 37;

  private static final int LAYOUT_FRAGMENTPOILISTBYGROUP = 38;

  private static final int LAYOUT_FRAGMENTPRIVACY = 39;

  private static final int LAYOUT_FRAGMENTPRIVACYLOGIN = 40;

  private static final int LAYOUT_FRAGMENTREGISTERMODIFYMOBILE = 41;

  private static final int LAYOUT_FRAGMENTREGISTERSMSVERIFY = 42;

  private static final int LAYOUT_FRAGMENTRIDINGFUN = 43;

  private static final int LAYOUT_FRAGMENTRIDINGFUNMAP = 44;

  private static final int LAYOUT_FRAGMENTRIDINGRECORD = 45;

  private static final int LAYOUT_FRAGMENTRIDINGRECORDDETAIL = 46;

  private static final int LAYOUT_FRAGMENTRIDINGRECORDMAIN = 47;

  private static final int LAYOUT_FRAGMENTRIDINGRECORDSHARE = 48;

  private static final int LAYOUT_FRAGMENTROUTINGMAP = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so this layout is handled by
   * internalGetViewDataBinding0. Any layout given a number up to this value must have its case in
   * that helper.
   */
  private static final int LAYOUT_FRAGMENTROUTINGPATHLIST = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so it goes to internalGetViewDataBinding1. If
   * a renumbering moves a layout across this boundary, its case must move to the other helper as
   * well, or the switch there finds no case and returns null.
   */
  private static final int LAYOUT_FRAGMENTROUTINGPROGRESS = 51;

  private static final int LAYOUT_FRAGMENTSCCUNONSCANGUIDE1 = 52;

  private static final int LAYOUT_FRAGMENTSCCUNONSCANGUIDE2 = 53;

  private static final int LAYOUT_FRAGMENTSCCUNONSCANGUIDE3 = 54;

  private static final int LAYOUT_FRAGMENTSCCUNONSCANGUIDE4 = 55;

  private static final int LAYOUT_FRAGMENTSEARCHPOI = 56;

  private static final int LAYOUT_FRAGMENTSETTINGECALL = 57;

  private static final int LAYOUT_FRAGMENTSETTINGGPSSETTING = 58;

  private static final int LAYOUT_FRAGMENTSETTINGMAIN = 59;

  private static final int LAYOUT_FRAGMENTSETTINGMETERNOTIFICATION = 60;

  private static final int LAYOUT_FRAGMENTSETTINGMETERTHEME = 61;

  private static final int LAYOUT_FRAGMENTSETTINGMETERTHEMESUB = 62;

  private static final int LAYOUT_FRAGMENTSETTINGOILREMINDER = 63;

  private static final int LAYOUT_FRAGMENTSETTINGOVERSPEED = 64;

  private static final int LAYOUT_FRAGMENTSETTINGSCCUMAIN = 65;

  private static final int LAYOUT_FRAGMENTSETTINGSCCUSCAN = 66;

  private static final int LAYOUT_FRAGMENTSETTINGSCCUSCANVINCODE = 67;

  private static final int LAYOUT_FRAGMENTSETTINGSPEEDCAM = 68;

  private static final int LAYOUT_FRAGMENTSETTINGTPMS = 69;

  private static final int LAYOUT_FRAGMENTSETTINGTPMSSCAN = 70;

  private static final int LAYOUT_FRAGMENTSETTINGTPMSSETTINGTIRE = 71;

  private static final int LAYOUT_FRAGMENTSETTINGVEHICLESELECT = 72;

  private static final int LAYOUT_FRAGMENTSPLASH = 73;

  private static final int LAYOUT_FRAGMENTVERSION = 74;

  private static final int LAYOUT_FRAGMENTZOOMMAP = 75;

  /**
   * This name is spelled framgent_no_permissoin_navi, letter for letter, in the constant, the tag
   * literal, the binding class and both lookup tables. The tag comparison is exact string
   * equality, so all of these must stay identical.
   */
  private static final int LAYOUT_FRAMGENTNOPERMISSOINNAVI = 76;

  private static final int LAYOUT_GATTSERVICESCHARACTERISTICS = 77;

  private static final int LAYOUT_INCLUDEACCELERATIONBAR = 78;

  private static final int LAYOUT_INCLUDESPEEDCAMBAR = 79;

  private static final int LAYOUT_MAPBOTTOMNAVIINFO = 80;

  private static final int LAYOUT_NAVHEADERMAIN = 81;

  /**
   * The recycle item layouts start here at id 82 and run up to id 95. They are item-sized layouts,
   * but they use the same single-view path and tag check as the full-screen layouts.
   */
  private static final int LAYOUT_RECYCLEACTIVITYACHIEVEMENTITEM = 82;

  private static final int LAYOUT_RECYCLEBATTERYCHARTITEM = 83;

  private static final int LAYOUT_RECYCLEDRIVINGACHIEVEMENTITEM = 84;

  private static final int LAYOUT_RECYCLEFUELCHARTITEM = 85;

  private static final int LAYOUT_RECYCLEMAINTENANCEITEM = 86;

  private static final int LAYOUT_RECYCLEMEMBERITEM = 87;

  private static final int LAYOUT_RECYCLEMETERNOTIFICAITONITEM = 88;

  private static final int LAYOUT_RECYCLEMYAVAILABLEMOTOSITEM = 89;

  private static final int LAYOUT_RECYCLEMYMOTOSEMPTYDATAITEM = 90;

  private static final int LAYOUT_RECYCLEMYMOTOSITEM = 91;

  private static final int LAYOUT_RECYCLERIDINGRECORDITEM = 92;

  private static final int LAYOUT_RECYCLEVIEWCITYITEM = 93;

  private static final int LAYOUT_RECYCLEVIEWPOIITEM = 94;

  private static final int LAYOUT_RECYCLEVIEWROUTINGPATHITEM = 95;

  private static final int LAYOUT_RIDINGRECORDCONTENTEDITVIEW = 96;

  private static final int LAYOUT_RIDINGRECORDCONTENTNORMALVIEW = 97;

  private static final int LAYOUT_WIDGETCOUNTDOWNTIMER = 98;

  private static final int LAYOUT_WIDGETDIAGNOSIS = 99;

  /**
   * Last id of the second block: (100 - 1) / 50 = 1, so widget_digital is still handled by
   * internalGetViewDataBinding1, although the other widget layouts after it are not.
   */
  private static final int LAYOUT_WIDGETDIGITAL = 100;

  /**
   * First id of the third block: (101 - 1) / 50 = 2, so it goes to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_WIDGETDISTANCEDIGITALVIEW = 101;

  private static final int LAYOUT_WIDGETEDITEXTBAR = 102;

  private static final int LAYOUT_WIDGETFIELDEDITTEXTBAR = 103;

  private static final int LAYOUT_WIDGETFIELDTEXTBAR = 104;

  private static final int LAYOUT_WIDGETKILODIGITAL = 105;

  private static final int LAYOUT_WIDGETRIDINGSTATUS = 106;

  private static final int LAYOUT_WIDGETSPEEDLIMIT = 107;

  /**
   * Highest internal id: (108 - 1) / 50 = 2. A new layout appended after this one would get 109
   * and stay in block 2 up to id 150. Id 151 would give index 3, and the switch in getDataBinder
   * has no case for that, so the method would return null for it.
   */
  private static final int LAYOUT_WIDGETTIMEDIGITALVIEW = 108;

  /**
   * Maps R.layout resource ids to the internal ids above. The constructor argument 108 is only an
   * initial capacity, equal to the number of entries. SparseIntArray keeps its keys sorted and
   * finds them by binary search, so each get costs O(log n) and boxes nothing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Each put pairs a resource id from the imported R class with its internal id. Resource ids
    // are not the numbers 1 to 108, so this table is the only link between the two. A layout
    // missing from this block yields 0 from get, and getDataBinder then returns null instead of
    // throwing, even if a helper has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_fill, LAYOUT_ACTIVITYREGISTERFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startup, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_delete_account, LAYOUT_DIALOGCUSTOMDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_motos, LAYOUT_DIALOGMYMOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_resetting_mileage, LAYOUT_DIALOGRESETTINGMILEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_achievement, LAYOUT_FRAGMENTACTIVITYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_battery_chart, LAYOUT_FRAGMENTBATTERYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_selected, LAYOUT_FRAGMENTCITYSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_progress, LAYOUT_FRAGMENTDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driving_achievement, LAYOUT_FRAGMENTDRIVINGACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_navigation, LAYOUT_FRAGMENTFREENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fuel_chart, LAYOUT_FRAGMENTFUELCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_main, LAYOUT_FRAGMENTGROUPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_map, LAYOUT_FRAGMENTGROUPMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_navi_navigation, LAYOUT_FRAGMENTINNAVINAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kind_list, LAYOUT_FRAGMENTKINDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_select, LAYOUT_FRAGMENTLOGINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance_reminder, LAYOUT_FRAGMENTMAINTENANCEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_detail, LAYOUT_FRAGMENTMEDALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medal_main, LAYOUT_FRAGMENTMEDALMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, LAYOUT_FRAGMENTMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_delete_account, LAYOUT_FRAGMENTMEMBERDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_profile, LAYOUT_FRAGMENTMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_reset_password, LAYOUT_FRAGMENTMEMBERRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_main, LAYOUT_FRAGMENTNAVIGATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parking_map, LAYOUT_FRAGMENTPARKINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_forget_fragment, LAYOUT_FRAGMENTPASSWORDFORGETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_info, LAYOUT_FRAGMENTPOIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi_list_by_group, LAYOUT_FRAGMENTPOILISTBYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy_login, LAYOUT_FRAGMENTPRIVACYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_modify_mobile, LAYOUT_FRAGMENTREGISTERMODIFYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_sms_verify, LAYOUT_FRAGMENTREGISTERSMSVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_riding_fun, LAYOUT_FRAGMENTRIDINGFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_riding_fun_map, LAYOUT_FRAGMENTRIDINGFUNMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_riding_record, LAYOUT_FRAGMENTRIDINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_riding_record_detail, LAYOUT_FRAGMENTRIDINGRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_riding_record_main, LAYOUT_FRAGMENTRIDINGRECORDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_riding_record_share, LAYOUT_FRAGMENTRIDINGRECORDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_routing_map, LAYOUT_FRAGMENTROUTINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_routing_path_list, LAYOUT_FRAGMENTROUTINGPATHLIST);
    // The value assigned here, 51, decides that this layout is handled by the second helper. The
    // order of the put calls has no effect, because SparseIntArray sorts its keys itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_routing_progress, LAYOUT_FRAGMENTROUTINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sccu_non_scan_guide1, LAYOUT_FRAGMENTSCCUNONSCANGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sccu_non_scan_guide2, LAYOUT_FRAGMENTSCCUNONSCANGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sccu_non_scan_guide3, LAYOUT_FRAGMENTSCCUNONSCANGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sccu_non_scan_guide4, LAYOUT_FRAGMENTSCCUNONSCANGUIDE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_poi, LAYOUT_FRAGMENTSEARCHPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_ecall, LAYOUT_FRAGMENTSETTINGECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_gps_setting, LAYOUT_FRAGMENTSETTINGGPSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_main, LAYOUT_FRAGMENTSETTINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_meter_notification, LAYOUT_FRAGMENTSETTINGMETERNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_meter_theme, LAYOUT_FRAGMENTSETTINGMETERTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_meter_theme_sub, LAYOUT_FRAGMENTSETTINGMETERTHEMESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_oil_reminder, LAYOUT_FRAGMENTSETTINGOILREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_over_speed, LAYOUT_FRAGMENTSETTINGOVERSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_sccu_main, LAYOUT_FRAGMENTSETTINGSCCUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_sccu_scan, LAYOUT_FRAGMENTSETTINGSCCUSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_sccu_scan_vin_code, LAYOUT_FRAGMENTSETTINGSCCUSCANVINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_speed_cam, LAYOUT_FRAGMENTSETTINGSPEEDCAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_tpms, LAYOUT_FRAGMENTSETTINGTPMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_tpms_scan, LAYOUT_FRAGMENTSETTINGTPMSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_tpms_setting_tire, LAYOUT_FRAGMENTSETTINGTPMSSETTINGTIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_vehicle_select, LAYOUT_FRAGMENTSETTINGVEHICLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_version, LAYOUT_FRAGMENTVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zoom_map, LAYOUT_FRAGMENTZOOMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.framgent_no_permissoin_navi, LAYOUT_FRAMGENTNOPERMISSOINNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gatt_services_characteristics, LAYOUT_GATTSERVICESCHARACTERISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_acceleration_bar, LAYOUT_INCLUDEACCELERATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_speed_cam_bar, LAYOUT_INCLUDESPEEDCAMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_bottom_navi_info, LAYOUT_MAPBOTTOMNAVIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_activity_achievement_item, LAYOUT_RECYCLEACTIVITYACHIEVEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_battery_chart_item, LAYOUT_RECYCLEBATTERYCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_driving_achievement_item, LAYOUT_RECYCLEDRIVINGACHIEVEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_fuel_chart_item, LAYOUT_RECYCLEFUELCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_maintenance_item, LAYOUT_RECYCLEMAINTENANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_member_item, LAYOUT_RECYCLEMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_meter_notificaiton_item, LAYOUT_RECYCLEMETERNOTIFICAITONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_my_available_motos_item, LAYOUT_RECYCLEMYAVAILABLEMOTOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_my_motos_empty_data_item, LAYOUT_RECYCLEMYMOTOSEMPTYDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_my_motos_item, LAYOUT_RECYCLEMYMOTOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_riding_record_item, LAYOUT_RECYCLERIDINGRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_view_city_item, LAYOUT_RECYCLEVIEWCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_view_poi_item, LAYOUT_RECYCLEVIEWPOIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycle_view_routing_path_item, LAYOUT_RECYCLEVIEWROUTINGPATHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.riding_record_content_edit_view, LAYOUT_RIDINGRECORDCONTENTEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.riding_record_content_normal_view, LAYOUT_RIDINGRECORDCONTENTNORMALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_count_down_timer, LAYOUT_WIDGETCOUNTDOWNTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_diagnosis, LAYOUT_WIDGETDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_digital, LAYOUT_WIDGETDIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_distance_digital_view, LAYOUT_WIDGETDISTANCEDIGITALVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_editext_bar, LAYOUT_WIDGETEDITEXTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_field_edittext_bar, LAYOUT_WIDGETFIELDEDITTEXTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_field_text_bar, LAYOUT_WIDGETFIELDTEXTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_kilo_digital, LAYOUT_WIDGETKILODIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_riding_status, LAYOUT_WIDGETRIDINGSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_speedlimit, LAYOUT_WIDGETSPEEDLIMIT);
    // After this block the table holds 108 keys. A resource id put twice would replace the earlier
    // value rather than fail, which would leave one internal id with no key pointing at it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_time_digital_view, LAYOUT_WIDGETTIMEDIGITALVIEW);
  }

  /**
   * Entry point for a layout with one root view. It turns the resource id into an internal id,
   * returns null for unknown ids, requires a non-null tag on the root, then chooses a helper from
   * the id. Example: fragment_home maps to 22 and (22 - 1) / 50 = 0, so
   * internalGetViewDataBinding0 compares the tag with layout/fragment_home_0 and returns a
   * MeterBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for any resource id that is not in the table. That 0 fails the
    // next test, so the method falls through to the final null instead of reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helper compares the same object that was
      // checked for null. The helpers expect a String of the form layout/<name>_0.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has a null tag throws RuntimeException here instead of
        // returning null. The caller therefore never silently gets no binding for a layout that
        // has one. The message does not name the layout; the layoutId passed in identifies which
        // one failed.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal ids, counted from 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Index 0 covers ids 1 to 50, index 1 covers 51 to 100 and index 2 covers 101 to 108. The
      // current table cannot produce any other index, but an index of 3 or more would match no
      // case and reach the return below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layouts (internal id 0) and for a block index outside 0 to 2. In these
    // cases the caller gets null, not an exception.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case tests the received tag with the literal's equals; a
   * match constructs the binding for the root view. A mismatch throws IllegalArgumentException,
   * whose message is built by UiHelpers.concatStringObject from the layout's name and the received
   * tag. Each layout accepts exactly one tag literal, ending in _0.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases follow the order of the internal ids, which matches the constant declarations. The
    // order is only for reading: switch dispatch does not depend on it.
    switch(internalId) {
          // Internal id 1, the first case of block 0. activity_intro is bound by
          // PagerConfirmBindingImpl, a class whose name does not follow the layout name, so this
          // case is where getDataBinder links the two.
          case  LAYOUT_ACTIVITYINTRO: {
            // Calling equals on the literal keeps the test null-safe, and it is false for a tag of
            // any non-String type. getDataBinder has already rejected null tags before this point.
            if ("layout/activity_intro_0".equals(tag)) {
              return new PagerConfirmBindingImpl(component, view);
            }
            // Thrown when the root carries another layout's tag, for example
            // layout/activity_login_0 passed together with activity_intro's resource id. A tag
            // with another suffix, such as layout/activity_intro_1, also lands here. Including the
            // received tag in the message shows which layout the view actually came from.
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for activity_intro is invalid. Received: ", tag));
          }
          // activity_login binds LoginBinding2, while fragment_privacy_login at id 40 binds
          // LoginBinding. Both constructors take (component, view), so swapping them would still
          // compile; only the layout named in each case keeps the two apart.
          case  LAYOUT_ACTIVITYLOGIN: {
            if ("layout/activity_login_0".equals(tag)) {
              return new LoginBinding2(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for activity_login is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainDrawerBinding2(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for activity_main is invalid. Received: ", tag));
          }
          case  LAYOUT_ACTIVITYREGISTERFILL: {
            if ("layout/activity_register_fill_0".equals(tag)) {
              return new RegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for activity_register_fill is invalid. Received: ", tag));
          }
          // activity_startup is bound by ToolbarBinding. The binding is chosen by the layout's id
          // and tag, never by the class name. Renaming the class therefore needs no change here
          // beyond this constructor call.
          case  LAYOUT_ACTIVITYSTARTUP: {
            if ("layout/activity_startup_0".equals(tag)) {
              return new ToolbarBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for activity_startup is invalid. Received: ", tag));
          }
          // dialog_custom_delete_account binds DeleteAccountBinding2, while
          // fragment_member_delete_account at id 31 binds DeleteAccountBindingImpl. The suffix is
          // the only difference between the names, so check it when editing either case.
          case  LAYOUT_DIALOGCUSTOMDELETEACCOUNT: {
            if ("layout/dialog_custom_delete_account_0".equals(tag)) {
              return new DeleteAccountBinding2(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for dialog_custom_delete_account is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGMYMOTOS: {
            if ("layout/dialog_my_motos_0".equals(tag)) {
              return new MyMotosBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for dialog_my_motos is invalid. Received: ", tag));
          }
          case  LAYOUT_DIALOGRESETTINGMILEAGE: {
            if ("layout/dialog_resetting_mileage_0".equals(tag)) {
              return new MileageDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for dialog_resetting_mileage is invalid. Received: ", tag));
          }
          // fragment_activity_achievement binds AchievementListBinding, while
          // fragment_driving_achievement at id 15 binds AchievementBindingImpl. The two
          // achievement item layouts in block 1 use RecycleActivityAchievementItemBinding and
          // MedalItemBinding. These are four distinct classes for four layouts.
          case  LAYOUT_FRAGMENTACTIVITYACHIEVEMENT: {
            if ("layout/fragment_activity_achievement_0".equals(tag)) {
              return new AchievementListBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_activity_achievement is invalid. Received: ", tag));
          }
          // fragment_battery_chart binds BatteryHistoryBinding, while its item layout,
          // recycle_battery_chart_item at id 83 in block 1, binds BatteryVoltageBindingImpl. The
          // chart and its item each need their own tag and their own case.
          case  LAYOUT_FRAGMENTBATTERYCHART: {
            if ("layout/fragment_battery_chart_0".equals(tag)) {
              return new BatteryHistoryBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_battery_chart is invalid. Received: ", tag));
          }
          // Here the binding class name does follow the layout name. Several other cases in this
          // helper do not, so find each layout's class in its own case rather than by a naming
          // pattern.
          case  LAYOUT_FRAGMENTCITYSELECTED: {
            if ("layout/fragment_city_selected_0".equals(tag)) {
              return new FragmentCitySelectedBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_city_selected is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTDEBUG: {
            if ("layout/fragment_debug_0".equals(tag)) {
              return new FragmentDebugBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_debug is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTDIALOGPROGRESS: {
            if ("layout/fragment_dialog_progress_0".equals(tag)) {
              return new FragmentDialogProgressBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_dialog_progress is invalid. Received: ", tag));
          }
          // fragment_download uses ProgressBindingImpl. That class is different from
          // FragmentDialogProgressBinding in the case before and from
          // FragmentRoutingProgressBinding at id 51, even though all three names mention progress.
          case  LAYOUT_FRAGMENTDOWNLOAD: {
            if ("layout/fragment_download_0".equals(tag)) {
              return new ProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_download is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTDRIVINGACHIEVEMENT: {
            if ("layout/fragment_driving_achievement_0".equals(tag)) {
              return new AchievementBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_driving_achievement is invalid. Received: ", tag));
          }
          // Three map layouts use three separate classes. fragment_free_navigation gets
          // MapBinding, fragment_map at id 27 gets MapFragmentBindingHolder, and fragment_zoom_map
          // at id 75 gets MapZoomBinding.
          case  LAYOUT_FRAGMENTFREENAVIGATION: {
            if ("layout/fragment_free_navigation_0".equals(tag)) {
              return new MapBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_free_navigation is invalid. Received: ", tag));
          }
          // fragment_fuel_chart binds FuelHistoryBindingImpl, while recycle_fuel_chart_item at id
          // 85 binds FuelInjectionBinding2. This follows the same split between screen and item as
          // the battery chart pair.
          case  LAYOUT_FRAGMENTFUELCHART: {
            if ("layout/fragment_fuel_chart_0".equals(tag)) {
              return new FuelHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_fuel_chart is invalid. Received: ", tag));
          }
          // The three group layouts, ids 18 to 20, each map to their own class:
          // JoinGroupBindingImpl, MemberListBinding and MyLocationBinding. Their tags differ only
          // by _main or _map, and the exact comparison is what keeps them apart.
          case  LAYOUT_FRAGMENTGROUP: {
            if ("layout/fragment_group_0".equals(tag)) {
              return new JoinGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_group is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTGROUPMAIN: {
            if ("layout/fragment_group_main_0".equals(tag)) {
              return new MemberListBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_group_main is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTGROUPMAP: {
            if ("layout/fragment_group_map_0".equals(tag)) {
              return new MyLocationBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_group_map is invalid. Received: ", tag));
          }
          // fragment_history is bound by ReminderListBindingImpl.
          // FragmentMaintenanceReminderBinding belongs to a different layout,
          // fragment_maintenance_reminder at id 26.
          case  LAYOUT_FRAGMENTHISTORY: {
            if ("layout/fragment_history_0".equals(tag)) {
              return new ReminderListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_history is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new MeterBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_home is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTINNAVINAVIGATION: {
            if ("layout/fragment_in_navi_navigation_0".equals(tag)) {
              return new NavHudBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_in_navi_navigation is invalid. Received: ", tag));
          }
          // Three list-style layouts in this block use three different classes. fragment_kind_list
          // gets RecyclerListBinding, fragment_riding_record at id 45 gets RecyclerNoDataBinding,
          // and fragment_routing_path_list at id 50 gets RecyclerGridBinding.
          case  LAYOUT_FRAGMENTKINDLIST: {
            if ("layout/fragment_kind_list_0".equals(tag)) {
              return new RecyclerListBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_kind_list is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTLOGINSELECT: {
            if ("layout/fragment_login_select_0".equals(tag)) {
              return new FragmentLoginSelectBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_login_select is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMAINTENANCEREMINDER: {
            if ("layout/fragment_maintenance_reminder_0".equals(tag)) {
              return new FragmentMaintenanceReminderBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_maintenance_reminder is invalid. Received: ", tag));
          }
          // Despite its Holder suffix, MapFragmentBindingHolder is constructed and returned here
          // like every other case. The method's return type requires it to be a ViewDataBinding.
          case  LAYOUT_FRAGMENTMAP: {
            if ("layout/fragment_map_0".equals(tag)) {
              return new MapFragmentBindingHolder(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_map is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEDALDETAIL: {
            if ("layout/fragment_medal_detail_0".equals(tag)) {
              return new KmDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_medal_detail is invalid. Received: ", tag));
          }
          // fragment_medal_main binds TabsBinding, while fragment_riding_record_main at id 47
          // binds TabsBindingImpl. The names differ only by suffix and both constructors take
          // (component, view), so exchanging them would compile unnoticed.
          case  LAYOUT_FRAGMENTMEDALMAIN: {
            if ("layout/fragment_medal_main_0".equals(tag)) {
              return new TabsBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_medal_main is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEMBER: {
            if ("layout/fragment_member_0".equals(tag)) {
              return new AccountSettingBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_member is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEMBERDELETEACCOUNT: {
            if ("layout/fragment_member_delete_account_0".equals(tag)) {
              return new DeleteAccountBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_member_delete_account is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTMEMBERPROFILE: {
            if ("layout/fragment_member_profile_0".equals(tag)) {
              return new AccountFormBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_member_profile is invalid. Received: ", tag));
          }
          // The two password layouts are separate. fragment_member_reset_password binds
          // PasswordChangeBinding here, and fragment_password_forget_fragment at id 36 binds
          // RecoverPasswordBinding.
          case  LAYOUT_FRAGMENTMEMBERRESETPASSWORD: {
            if ("layout/fragment_member_reset_password_0".equals(tag)) {
              return new PasswordChangeBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_member_reset_password is invalid. Received: ", tag));
          }
          // fragment_navigation_main binds PagerBindingImpl, while fragment_setting_meter_theme
          // binds PagerBindingImpl2.
          case  LAYOUT_FRAGMENTNAVIGATIONMAIN: {
            if ("layout/fragment_navigation_main_0".equals(tag)) {
              return new PagerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_navigation_main is invalid. Received: ", tag));
          }
          // fragment_parking_map is id 35, and (35 - 1) / 50 = 0, so getDataBinder routes it to
          // this helper. Its binding class is RideTimeBindingImpl.
          case  LAYOUT_FRAGMENTPARKINGMAP: {
            if ("layout/fragment_parking_map_0".equals(tag)) {
              return new RideTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_parking_map is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPASSWORDFORGETFRAGMENT: {
            if ("layout/fragment_password_forget_fragment_0".equals(tag)) {
              return new RecoverPasswordBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_password_forget_fragment is invalid. Received: ", tag));
          }
          // The poi layouts are spread over both of the first two helpers. fragment_poi_info binds
          // ItemDetailBinding and fragment_poi_list_by_group binds FragmentPoiListByGroupBinding
          // here. recycle_view_poi_item (id 94) binds InfoItemBinding2 and fragment_search_poi (id
          // 56) binds LatLonSearchBindingImpl, both in block 1.
          case  LAYOUT_FRAGMENTPOIINFO: {
            if ("layout/fragment_poi_info_0".equals(tag)) {
              return new ItemDetailBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_poi_info is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPOILISTBYGROUP: {
            if ("layout/fragment_poi_list_by_group_0".equals(tag)) {
              return new FragmentPoiListByGroupBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_poi_list_by_group is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPRIVACY: {
            if ("layout/fragment_privacy_0".equals(tag)) {
              return new FragmentPrivacyBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_privacy is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPRIVACYLOGIN: {
            if ("layout/fragment_privacy_login_0".equals(tag)) {
              return new LoginBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_privacy_login is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTREGISTERMODIFYMOBILE: {
            if ("layout/fragment_register_modify_mobile_0".equals(tag)) {
              return new MobileNumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_register_modify_mobile is invalid. Received: ", tag));
          }
          // The three register layouts have separate binding classes. activity_register_fill (id
          // 4) uses RegisterBindingImpl, fragment_register_modify_mobile (id 41) uses
          // MobileNumberBindingImpl, and this one (id 42) uses VerifyCodeBinding.
          case  LAYOUT_FRAGMENTREGISTERSMSVERIFY: {
            if ("layout/fragment_register_sms_verify_0".equals(tag)) {
              return new VerifyCodeBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_register_sms_verify is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTRIDINGFUN: {
            if ("layout/fragment_riding_fun_0".equals(tag)) {
              return new SpeedometerBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_riding_fun is invalid. Received: ", tag));
          }
          // fragment_riding_fun_map binds RideRecordBindingImpl. fragment_riding_record, one id
          // later, binds RecyclerNoDataBinding, so in this range the class names do not track the
          // layout names.
          case  LAYOUT_FRAGMENTRIDINGFUNMAP: {
            if ("layout/fragment_riding_fun_map_0".equals(tag)) {
              return new RideRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_riding_fun_map is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTRIDINGRECORD: {
            if ("layout/fragment_riding_record_0".equals(tag)) {
              return new RecyclerNoDataBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_riding_record is invalid. Received: ", tag));
          }
          // fragment_riding_record_detail binds RidingRecordBinding, while
          // fragment_riding_record_share binds RideSummaryBindingImpl.
          case  LAYOUT_FRAGMENTRIDINGRECORDDETAIL: {
            if ("layout/fragment_riding_record_detail_0".equals(tag)) {
              return new RidingRecordBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_riding_record_detail is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTRIDINGRECORDMAIN: {
            if ("layout/fragment_riding_record_main_0".equals(tag)) {
              return new TabsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_riding_record_main is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTRIDINGRECORDSHARE: {
            if ("layout/fragment_riding_record_share_0".equals(tag)) {
              return new RideSummaryBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_riding_record_share is invalid. Received: ", tag));
          }
          // fragment_routing_map binds CountDownBinding, which is a different class from the
          // CircleTimeBinding bound for widget_count_down_timer at id 98.
          case  LAYOUT_FRAGMENTROUTINGMAP: {
            if ("layout/fragment_routing_map_0".equals(tag)) {
              return new CountDownBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_routing_map is invalid. Received: ", tag));
          }
          // Id 50 is the last id this helper handles, since (50 - 1) / 50 = 0. The next layout in
          // order, fragment_routing_progress, is id 51 and is handled by
          // internalGetViewDataBinding1.
          case  LAYOUT_FRAGMENTROUTINGPATHLIST: {
            if ("layout/fragment_routing_path_list_0".equals(tag)) {
              return new RecyclerGridBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_routing_path_list is invalid. Received: ", tag));
          }
    }
    // Reached only for an internalId that none of the cases above matches. Every id from 1 to 50
    // has a case, so this needs a call with an id from another block.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, with the same rule per case as the first helper: a matching
   * tag constructs the binding, anything else throws IllegalArgumentException. Example:
   * fragment_setting_main is id 59 and (59 - 1) / 50 = 1, so this helper expects
   * layout/fragment_setting_main_0 and returns a SettingsBinding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
          // Id 51 is the lowest value that (id - 1) / 50 maps to 1, so this is the first case of
          // the block.
          case  LAYOUT_FRAGMENTROUTINGPROGRESS: {
            if ("layout/fragment_routing_progress_0".equals(tag)) {
              return new FragmentRoutingProgressBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_routing_progress is invalid. Received: ", tag));
          }
          // The four guide layouts, ids 52 to 55, differ only in the digit before _0, so each tag
          // literal must keep its own digit. Only guide1 has a binding named after its layout. The
          // others use RideSearchBinding, SuccessBindingImpl and SearchFailedBinding.
          case  LAYOUT_FRAGMENTSCCUNONSCANGUIDE1: {
            if ("layout/fragment_sccu_non_scan_guide1_0".equals(tag)) {
              return new FragmentSccuNonScanGuide1Binding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_sccu_non_scan_guide1 is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSCCUNONSCANGUIDE2: {
            if ("layout/fragment_sccu_non_scan_guide2_0".equals(tag)) {
              return new RideSearchBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_sccu_non_scan_guide2 is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSCCUNONSCANGUIDE3: {
            if ("layout/fragment_sccu_non_scan_guide3_0".equals(tag)) {
              return new SuccessBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_sccu_non_scan_guide3 is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSCCUNONSCANGUIDE4: {
            if ("layout/fragment_sccu_non_scan_guide4_0".equals(tag)) {
              return new SearchFailedBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_sccu_non_scan_guide4 is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSEARCHPOI: {
            if ("layout/fragment_search_poi_0".equals(tag)) {
              return new LatLonSearchBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_search_poi is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGECALL: {
            if ("layout/fragment_setting_ecall_0".equals(tag)) {
              return new EmergencyContactBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_ecall is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGGPSSETTING: {
            if ("layout/fragment_setting_gps_setting_0".equals(tag)) {
              return new GpsSettingsBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_gps_setting is invalid. Received: ", tag));
          }
          // fragment_setting_main binds SettingsBinding, while fragment_setting_meter_notification
          // (id 60) binds SettingsBindingImpl. The two classes differ only by their suffix.
          case  LAYOUT_FRAGMENTSETTINGMAIN: {
            if ("layout/fragment_setting_main_0".equals(tag)) {
              return new SettingsBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_main is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGMETERNOTIFICATION: {
            if ("layout/fragment_setting_meter_notification_0".equals(tag)) {
              return new SettingsBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_meter_notification is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGMETERTHEME: {
            if ("layout/fragment_setting_meter_theme_0".equals(tag)) {
              return new PagerBindingImpl2(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_meter_theme is invalid. Received: ", tag));
          }
          // fragment_setting_meter_theme_sub (id 62) binds RootLayoutBinding2. Its tag differs
          // from the id-61 tag only by _sub, and the exact equals test keeps the two from matching
          // each other.
          case  LAYOUT_FRAGMENTSETTINGMETERTHEMESUB: {
            if ("layout/fragment_setting_meter_theme_sub_0".equals(tag)) {
              return new RootLayoutBinding2(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_meter_theme_sub is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGOILREMINDER: {
            if ("layout/fragment_setting_oil_reminder_0".equals(tag)) {
              return new DistanceSettingsBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_oil_reminder is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGOVERSPEED: {
            if ("layout/fragment_setting_over_speed_0".equals(tag)) {
              return new FragmentSettingOverSpeedBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_over_speed is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGSCCUMAIN: {
            if ("layout/fragment_setting_sccu_main_0".equals(tag)) {
              return new FragmentSettingSccuMainBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_sccu_main is invalid. Received: ", tag));
          }
          // fragment_setting_sccu_scan binds BarcodeScanBinding, and the next layout,
          // fragment_setting_sccu_scan_vin_code, binds BarcodeBindingImpl.
          // fragment_setting_tpms_scan at id 70 uses a third class, QrScanBindingImpl.
          case  LAYOUT_FRAGMENTSETTINGSCCUSCAN: {
            if ("layout/fragment_setting_sccu_scan_0".equals(tag)) {
              return new BarcodeScanBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_sccu_scan is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGSCCUSCANVINCODE: {
            if ("layout/fragment_setting_sccu_scan_vin_code_0".equals(tag)) {
              return new BarcodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_sccu_scan_vin_code is invalid. Received: ", tag));
          }
          // fragment_setting_speed_cam binds SwitchSettingsBinding2, not the SpeedLimitBinding2
          // that include_speed_cam_bar at id 79 uses.
          case  LAYOUT_FRAGMENTSETTINGSPEEDCAM: {
            if ("layout/fragment_setting_speed_cam_0".equals(tag)) {
              return new SwitchSettingsBinding2(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_speed_cam is invalid. Received: ", tag));
          }
          // fragment_setting_tpms binds ThreeButtonBindingImpl, while
          // fragment_setting_tpms_setting_tire binds TirePressureBinding.
          case  LAYOUT_FRAGMENTSETTINGTPMS: {
            if ("layout/fragment_setting_tpms_0".equals(tag)) {
              return new ThreeButtonBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_tpms is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGTPMSSCAN: {
            if ("layout/fragment_setting_tpms_scan_0".equals(tag)) {
              return new QrScanBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_tpms_scan is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGTPMSSETTINGTIRE: {
            if ("layout/fragment_setting_tpms_setting_tire_0".equals(tag)) {
              return new TirePressureBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_tpms_setting_tire is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSETTINGVEHICLESELECT: {
            if ("layout/fragment_setting_vehicle_select_0".equals(tag)) {
              return new BikeAndRouteBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_setting_vehicle_select is invalid. Received: ", tag));
          }
          // fragment_splash binds FrameBindingImpl. Ids 73 to 75 are still in block 1, because (75
          // - 1) / 50 = 1.
          case  LAYOUT_FRAGMENTSPLASH: {
            if ("layout/fragment_splash_0".equals(tag)) {
              return new FrameBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_splash is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTVERSION: {
            if ("layout/fragment_version_0".equals(tag)) {
              return new TextPairBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_version is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTZOOMMAP: {
            if ("layout/fragment_zoom_map_0".equals(tag)) {
              return new MapZoomBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for fragment_zoom_map is invalid. Received: ", tag));
          }
          // The tag literal keeps the framgent_no_permissoin_navi spelling. A corrected spelling
          // in only some of the places that use the name would make this case throw, or make it
          // unreachable.
          case  LAYOUT_FRAMGENTNOPERMISSOINNAVI: {
            if ("layout/framgent_no_permissoin_navi_0".equals(tag)) {
              return new FramgentNoPermissoinNaviBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for framgent_no_permissoin_navi is invalid. Received: ", tag));
          }
          case  LAYOUT_GATTSERVICESCHARACTERISTICS: {
            if ("layout/gatt_services_characteristics_0".equals(tag)) {
              return new GattServicesCharacteristicsBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for gatt_services_characteristics is invalid. Received: ", tag));
          }
          // include_acceleration_bar is resolved the same way as the fragment layouts. It needs
          // its own entry in both lookup tables and its own tag literal here, or binding it throws
          // or returns null.
          case  LAYOUT_INCLUDEACCELERATIONBAR: {
            if ("layout/include_acceleration_bar_0".equals(tag)) {
              return new IncludeAccelerationBarBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for include_acceleration_bar is invalid. Received: ", tag));
          }
          // include_speed_cam_bar binds SpeedLimitBinding2, while widget_speedlimit binds
          // GuidelinesBinding. Keep the two classes apart when editing either case.
          case  LAYOUT_INCLUDESPEEDCAMBAR: {
            if ("layout/include_speed_cam_bar_0".equals(tag)) {
              return new SpeedLimitBinding2(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for include_speed_cam_bar is invalid. Received: ", tag));
          }
          case  LAYOUT_MAPBOTTOMNAVIINFO: {
            if ("layout/map_bottom_navi_info_0".equals(tag)) {
              return new ArrivalInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for map_bottom_navi_info is invalid. Received: ", tag));
          }
          // nav_header_main binds UserHeaderBinding, a different class from the MainDrawerBinding2
          // used for activity_main at id 3.
          case  LAYOUT_NAVHEADERMAIN: {
            if ("layout/nav_header_main_0".equals(tag)) {
              return new UserHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for nav_header_main is invalid. Received: ", tag));
          }
          case  LAYOUT_RECYCLEACTIVITYACHIEVEMENTITEM: {
            if ("layout/recycle_activity_achievement_item_0".equals(tag)) {
              return new RecycleActivityAchievementItemBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_activity_achievement_item is invalid. Received: ", tag));
          }
          case  LAYOUT_RECYCLEBATTERYCHARTITEM: {
            if ("layout/recycle_battery_chart_item_0".equals(tag)) {
              return new BatteryVoltageBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_battery_chart_item is invalid. Received: ", tag));
          }
          case  LAYOUT_RECYCLEDRIVINGACHIEVEMENTITEM: {
            if ("layout/recycle_driving_achievement_item_0".equals(tag)) {
              return new MedalItemBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_driving_achievement_item is invalid. Received: ", tag));
          }
          case  LAYOUT_RECYCLEFUELCHARTITEM: {
            if ("layout/recycle_fuel_chart_item_0".equals(tag)) {
              return new FuelInjectionBinding2(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_fuel_chart_item is invalid. Received: ", tag));
          }
          // recycle_maintenance_item binds MaintenanceStatusBindingImpl, while widget_diagnosis
          // (id 99) binds MaintenanceStatusBindingImpl2. The suffix is the only difference, so
          // check it when editing either case.
          case  LAYOUT_RECYCLEMAINTENANCEITEM: {
            if ("layout/recycle_maintenance_item_0".equals(tag)) {
              return new MaintenanceStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_maintenance_item is invalid. Received: ", tag));
          }
          case  LAYOUT_RECYCLEMEMBERITEM: {
            if ("layout/recycle_member_item_0".equals(tag)) {
              return new MemberItemBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_member_item is invalid. Received: ", tag));
          }
          // The name recycle_meter_notificaiton_item is used letter for letter in the constant,
          // the tag literal and InnerLayoutIdLookup. The tag test is exact, so writing any one of
          // them differently breaks the match.
          case  LAYOUT_RECYCLEMETERNOTIFICAITONITEM: {
            if ("layout/recycle_meter_notificaiton_item_0".equals(tag)) {
              return new NotificationItemBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_meter_notificaiton_item is invalid. Received: ", tag));
          }
          case  LAYOUT_RECYCLEMYAVAILABLEMOTOSITEM: {
            if ("layout/recycle_my_available_motos_item_0".equals(tag)) {
              return new RecycleMyAvailableMotosItemBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_my_available_motos_item is invalid. Received: ", tag));
          }
          // recycle_my_motos_empty_data_item (id 90) and recycle_my_motos_item (id 91) are
          // separate layouts with separate tags. A root inflated from one and passed with the
          // other's id throws instead of being bound.
          case  LAYOUT_RECYCLEMYMOTOSEMPTYDATAITEM: {
            if ("layout/recycle_my_motos_empty_data_item_0".equals(tag)) {
              return new RecycleMyMotosEmptyDataItemBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_my_motos_empty_data_item is invalid. Received: ", tag));
          }
          case  LAYOUT_RECYCLEMYMOTOSITEM: {
            if ("layout/recycle_my_motos_item_0".equals(tag)) {
              return new RecycleMyMotosItemBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_my_motos_item is invalid. Received: ", tag));
          }
          // recycle_riding_record_item binds RideShareBinding. The class name does not point back
          // to this item layout, so its use has to be traced through this case.
          case  LAYOUT_RECYCLERIDINGRECORDITEM: {
            if ("layout/recycle_riding_record_item_0".equals(tag)) {
              return new RideShareBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_riding_record_item is invalid. Received: ", tag));
          }
          case  LAYOUT_RECYCLEVIEWCITYITEM: {
            if ("layout/recycle_view_city_item_0".equals(tag)) {
              return new RecycleViewCityItemBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_view_city_item is invalid. Received: ", tag));
          }
          case  LAYOUT_RECYCLEVIEWPOIITEM: {
            if ("layout/recycle_view_poi_item_0".equals(tag)) {
              return new InfoItemBinding2(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_view_poi_item is invalid. Received: ", tag));
          }
          // Related classes are spread across these cases: recycle_view_routing_path_item binds
          // CardBindingImpl, riding_record_content_edit_view binds RideDetailBinding2, and
          // riding_record_content_normal_view binds RideDetailBinding3.
          case  LAYOUT_RECYCLEVIEWROUTINGPATHITEM: {
            if ("layout/recycle_view_routing_path_item_0".equals(tag)) {
              return new CardBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for recycle_view_routing_path_item is invalid. Received: ", tag));
          }
          case  LAYOUT_RIDINGRECORDCONTENTEDITVIEW: {
            if ("layout/riding_record_content_edit_view_0".equals(tag)) {
              return new RideDetailBinding2(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for riding_record_content_edit_view is invalid. Received: ", tag));
          }
          case  LAYOUT_RIDINGRECORDCONTENTNORMALVIEW: {
            if ("layout/riding_record_content_normal_view_0".equals(tag)) {
              return new RideDetailBinding3(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for riding_record_content_normal_view is invalid. Received: ", tag));
          }
          case  LAYOUT_WIDGETCOUNTDOWNTIMER: {
            if ("layout/widget_count_down_timer_0".equals(tag)) {
              return new CircleTimeBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for widget_count_down_timer is invalid. Received: ", tag));
          }
          case  LAYOUT_WIDGETDIAGNOSIS: {
            if ("layout/widget_diagnosis_0".equals(tag)) {
              return new MaintenanceStatusBindingImpl2(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for widget_diagnosis is invalid. Received: ", tag));
          }
          // widget_digital binds GpsFlipperBinding, while widget_distance_digital_view binds
          // DigitalDisplayBinding in the third block.
          case  LAYOUT_WIDGETDIGITAL: {
            // Id 100 is the last id of block 1: (100 - 1) / 50 = 1. The next layout,
            // widget_distance_digital_view at 101, gives 2 and is handled by the third helper.
            if ("layout/widget_digital_0".equals(tag)) {
              return new GpsFlipperBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for widget_digital is invalid. Received: ", tag));
          }
    }
    // Same rule as the first helper: reached only when internalId is outside 51 to 100, because
    // every id in that range has a case above.
    return null;
  }

  /**
   * Handles internal ids 101 to 108, the eight widget layouts that sort after widget_digital. The
   * block has room for ids up to 150; beyond that, getDataBinder would need a fourth helper and a
   * case 3 in its switch.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
          // First case of block 2: (101 - 1) / 50 = 2.
          case  LAYOUT_WIDGETDISTANCEDIGITALVIEW: {
            if ("layout/widget_distance_digital_view_0".equals(tag)) {
              return new DigitalDisplayBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for widget_distance_digital_view is invalid. Received: ", tag));
          }
          // widget_editext_bar (id 102) and widget_field_edittext_bar (id 103) spell the word
          // differently, editext and edittext. Each tag literal keeps its own spelling, and the
          // two are not interchangeable.
          case  LAYOUT_WIDGETEDITEXTBAR: {
            if ("layout/widget_editext_bar_0".equals(tag)) {
              return new WidgetEditextBarBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for widget_editext_bar is invalid. Received: ", tag));
          }
          case  LAYOUT_WIDGETFIELDEDITTEXTBAR: {
            if ("layout/widget_field_edittext_bar_0".equals(tag)) {
              return new WidgetFieldEdittextBarBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for widget_field_edittext_bar is invalid. Received: ", tag));
          }
          // widget_field_text_bar shares the field_ prefix with id 103 but is a separate layout
          // with a separate binding. Its tag ends in text_bar_0 rather than edittext_bar_0.
          case  LAYOUT_WIDGETFIELDTEXTBAR: {
            if ("layout/widget_field_text_bar_0".equals(tag)) {
              return new WidgetFieldTextBarBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for widget_field_text_bar is invalid. Received: ", tag));
          }
          // widget_kilo_digital binds OdometerBinding, while widget_count_down_timer binds
          // CircleTimeBinding in the second block.
          case  LAYOUT_WIDGETKILODIGITAL: {
            if ("layout/widget_kilo_digital_0".equals(tag)) {
              return new OdometerBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for widget_kilo_digital is invalid. Received: ", tag));
          }
          case  LAYOUT_WIDGETRIDINGSTATUS: {
            if ("layout/widget_riding_status_0".equals(tag)) {
              return new RidingInfoBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for widget_riding_status is invalid. Received: ", tag));
          }
          case  LAYOUT_WIDGETSPEEDLIMIT: {
            if ("layout/widget_speedlimit_0".equals(tag)) {
              return new GuidelinesBinding(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for widget_speedlimit is invalid. Received: ", tag));
          }
          // widget_time_digital_view, id 108, is the highest internal id. It binds
          // DigitalSpeedBindingImpl, whose name does not follow the layout name.
          case  LAYOUT_WIDGETTIMEDIGITALVIEW: {
            if ("layout/widget_time_digital_view_0".equals(tag)) {
              return new DigitalSpeedBindingImpl(component, view);
            }
            throw new IllegalArgumentException(UiHelpers.concatStringObject("The tag for widget_time_digital_view is invalid. Received: ", tag));
          }
    }
    // Reached only when internalId is outside 101 to 108.
    return null;
  }

  /**
   * Variant for a layout with several root views. It returns null for a null or empty array and
   * for layouts not in the table. For a known layout it only checks that the first view has a tag,
   * throwing if not. It constructs no binding for any layout, so every path that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same lookup and test as the single-view method; an unknown layout skips the tag check
    // entirely.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same error as the single-view path, so a known layout without a tag fails the same way
        // whichever overload is called.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the resource id, through InnerLayoutIdLookup.
   * Example: layout/fragment_home_0 gives R.layout.fragment_home, which getDataBinder would turn
   * into internal id 22. A result of 0 means no match, the same value SparseIntArray.get uses for
   * an unknown key.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard returns 0 directly. HashMap.get(null) would also return null here, since no
    // null key is ever stored.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers. Checking for null before unboxing is what prevents a
    // NullPointerException for a tag that is not in the table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id from InnerBrLookup back to its name; for example, 10 gives
   * viewModel and 0 gives _all. An id outside 0 to 10 returns null, because SparseArray.get yields
   * null for an absent key, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding runtime should also consult. Here that is only the
   * base adapters mapper from the androidx data binding library, and a new instance is created on
   * each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list capacity of 1 matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding-variable ids 0 to 10 to their names. Within this class only
   * convertBrIdToString reads it. The ids are dense and the names are in alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 11 equals the number of entries put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // In the androidx data binding library, the id _all at 0 stands for every variable at once.
      // Keeping it here lets convertBrIdToString name it like any other id.
      sKeys.put(0, "_all");
      // The keys must match the variable ids that the binding classes use. A key that differs
      // would make convertBrIdToString return another variable's name, or null.
      sKeys.put(1, "app_version");
      sKeys.put(2, "db_path");
      sKeys.put(3, "freeViewModel");
      sKeys.put(4, "isShowType");
      sKeys.put(5, "map_version");
      sKeys.put(6, "naviViewModel");
      sKeys.put(7, "shouldShowSpeedIcon");
      sKeys.put(8, "speedCamDistance");
      sKeys.put(9, "speedCamTypeName");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in the helpers. Each key is exactly the literal a case compares
   * against, and each value is a resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal
   * id. Keeping the three tables in step lets a tag read from a root view become a resource id
   * through getLayoutId and then a binding through getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 108 up to a table of 128 slots. With the default load factor
     * of 0.75 the threshold is 96, so the 97th put in the static block triggers one resize to 256
     * slots. This only costs time at class initialisation.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

    static {
      // Keys carry the layout/ prefix and the _0 suffix exactly as the helper cases test them. A
      // key that differs from its case literal would make getLayoutId and getDataBinder disagree
      // about which tag belongs to a layout.
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_register_fill_0", R.layout.activity_register_fill);
      sKeys.put("layout/activity_startup_0", R.layout.activity_startup);
      sKeys.put("layout/dialog_custom_delete_account_0", R.layout.dialog_custom_delete_account);
      sKeys.put("layout/dialog_my_motos_0", R.layout.dialog_my_motos);
      sKeys.put("layout/dialog_resetting_mileage_0", R.layout.dialog_resetting_mileage);
      sKeys.put("layout/fragment_activity_achievement_0", R.layout.fragment_activity_achievement);
      sKeys.put("layout/fragment_battery_chart_0", R.layout.fragment_battery_chart);
      sKeys.put("layout/fragment_city_selected_0", R.layout.fragment_city_selected);
      sKeys.put("layout/fragment_debug_0", R.layout.fragment_debug);
      sKeys.put("layout/fragment_dialog_progress_0", R.layout.fragment_dialog_progress);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_driving_achievement_0", R.layout.fragment_driving_achievement);
      sKeys.put("layout/fragment_free_navigation_0", R.layout.fragment_free_navigation);
      sKeys.put("layout/fragment_fuel_chart_0", R.layout.fragment_fuel_chart);
      sKeys.put("layout/fragment_group_0", R.layout.fragment_group);
      sKeys.put("layout/fragment_group_main_0", R.layout.fragment_group_main);
      sKeys.put("layout/fragment_group_map_0", R.layout.fragment_group_map);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_in_navi_navigation_0", R.layout.fragment_in_navi_navigation);
      sKeys.put("layout/fragment_kind_list_0", R.layout.fragment_kind_list);
      sKeys.put("layout/fragment_login_select_0", R.layout.fragment_login_select);
      sKeys.put("layout/fragment_maintenance_reminder_0", R.layout.fragment_maintenance_reminder);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_medal_detail_0", R.layout.fragment_medal_detail);
      sKeys.put("layout/fragment_medal_main_0", R.layout.fragment_medal_main);
      sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
      sKeys.put("layout/fragment_member_delete_account_0", R.layout.fragment_member_delete_account);
      sKeys.put("layout/fragment_member_profile_0", R.layout.fragment_member_profile);
      sKeys.put("layout/fragment_member_reset_password_0", R.layout.fragment_member_reset_password);
      sKeys.put("layout/fragment_navigation_main_0", R.layout.fragment_navigation_main);
      sKeys.put("layout/fragment_parking_map_0", R.layout.fragment_parking_map);
      sKeys.put("layout/fragment_password_forget_fragment_0", R.layout.fragment_password_forget_fragment);
      sKeys.put("layout/fragment_poi_info_0", R.layout.fragment_poi_info);
      sKeys.put("layout/fragment_poi_list_by_group_0", R.layout.fragment_poi_list_by_group);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_privacy_login_0", R.layout.fragment_privacy_login);
      sKeys.put("layout/fragment_register_modify_mobile_0", R.layout.fragment_register_modify_mobile);
      sKeys.put("layout/fragment_register_sms_verify_0", R.layout.fragment_register_sms_verify);
      sKeys.put("layout/fragment_riding_fun_0", R.layout.fragment_riding_fun);
      sKeys.put("layout/fragment_riding_fun_map_0", R.layout.fragment_riding_fun_map);
      sKeys.put("layout/fragment_riding_record_0", R.layout.fragment_riding_record);
      sKeys.put("layout/fragment_riding_record_detail_0", R.layout.fragment_riding_record_detail);
      sKeys.put("layout/fragment_riding_record_main_0", R.layout.fragment_riding_record_main);
      sKeys.put("layout/fragment_riding_record_share_0", R.layout.fragment_riding_record_share);
      sKeys.put("layout/fragment_routing_map_0", R.layout.fragment_routing_map);
      sKeys.put("layout/fragment_routing_path_list_0", R.layout.fragment_routing_path_list);
      sKeys.put("layout/fragment_routing_progress_0", R.layout.fragment_routing_progress);
      sKeys.put("layout/fragment_sccu_non_scan_guide1_0", R.layout.fragment_sccu_non_scan_guide1);
      sKeys.put("layout/fragment_sccu_non_scan_guide2_0", R.layout.fragment_sccu_non_scan_guide2);
      sKeys.put("layout/fragment_sccu_non_scan_guide3_0", R.layout.fragment_sccu_non_scan_guide3);
      sKeys.put("layout/fragment_sccu_non_scan_guide4_0", R.layout.fragment_sccu_non_scan_guide4);
      sKeys.put("layout/fragment_search_poi_0", R.layout.fragment_search_poi);
      sKeys.put("layout/fragment_setting_ecall_0", R.layout.fragment_setting_ecall);
      sKeys.put("layout/fragment_setting_gps_setting_0", R.layout.fragment_setting_gps_setting);
      sKeys.put("layout/fragment_setting_main_0", R.layout.fragment_setting_main);
      sKeys.put("layout/fragment_setting_meter_notification_0", R.layout.fragment_setting_meter_notification);
      sKeys.put("layout/fragment_setting_meter_theme_0", R.layout.fragment_setting_meter_theme);
      sKeys.put("layout/fragment_setting_meter_theme_sub_0", R.layout.fragment_setting_meter_theme_sub);
      sKeys.put("layout/fragment_setting_oil_reminder_0", R.layout.fragment_setting_oil_reminder);
      sKeys.put("layout/fragment_setting_over_speed_0", R.layout.fragment_setting_over_speed);
      sKeys.put("layout/fragment_setting_sccu_main_0", R.layout.fragment_setting_sccu_main);
      sKeys.put("layout/fragment_setting_sccu_scan_0", R.layout.fragment_setting_sccu_scan);
      sKeys.put("layout/fragment_setting_sccu_scan_vin_code_0", R.layout.fragment_setting_sccu_scan_vin_code);
      sKeys.put("layout/fragment_setting_speed_cam_0", R.layout.fragment_setting_speed_cam);
      sKeys.put("layout/fragment_setting_tpms_0", R.layout.fragment_setting_tpms);
      sKeys.put("layout/fragment_setting_tpms_scan_0", R.layout.fragment_setting_tpms_scan);
      sKeys.put("layout/fragment_setting_tpms_setting_tire_0", R.layout.fragment_setting_tpms_setting_tire);
      sKeys.put("layout/fragment_setting_vehicle_select_0", R.layout.fragment_setting_vehicle_select);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_version_0", R.layout.fragment_version);
      sKeys.put("layout/fragment_zoom_map_0", R.layout.fragment_zoom_map);
      sKeys.put("layout/framgent_no_permissoin_navi_0", R.layout.framgent_no_permissoin_navi);
      sKeys.put("layout/gatt_services_characteristics_0", R.layout.gatt_services_characteristics);
      sKeys.put("layout/include_acceleration_bar_0", R.layout.include_acceleration_bar);
      sKeys.put("layout/include_speed_cam_bar_0", R.layout.include_speed_cam_bar);
      sKeys.put("layout/map_bottom_navi_info_0", R.layout.map_bottom_navi_info);
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
      sKeys.put("layout/recycle_activity_achievement_item_0", R.layout.recycle_activity_achievement_item);
      sKeys.put("layout/recycle_battery_chart_item_0", R.layout.recycle_battery_chart_item);
      sKeys.put("layout/recycle_driving_achievement_item_0", R.layout.recycle_driving_achievement_item);
      sKeys.put("layout/recycle_fuel_chart_item_0", R.layout.recycle_fuel_chart_item);
      sKeys.put("layout/recycle_maintenance_item_0", R.layout.recycle_maintenance_item);
      sKeys.put("layout/recycle_member_item_0", R.layout.recycle_member_item);
      sKeys.put("layout/recycle_meter_notificaiton_item_0", R.layout.recycle_meter_notificaiton_item);
      sKeys.put("layout/recycle_my_available_motos_item_0", R.layout.recycle_my_available_motos_item);
      sKeys.put("layout/recycle_my_motos_empty_data_item_0", R.layout.recycle_my_motos_empty_data_item);
      sKeys.put("layout/recycle_my_motos_item_0", R.layout.recycle_my_motos_item);
      sKeys.put("layout/recycle_riding_record_item_0", R.layout.recycle_riding_record_item);
      sKeys.put("layout/recycle_view_city_item_0", R.layout.recycle_view_city_item);
      sKeys.put("layout/recycle_view_poi_item_0", R.layout.recycle_view_poi_item);
      sKeys.put("layout/recycle_view_routing_path_item_0", R.layout.recycle_view_routing_path_item);
      sKeys.put("layout/riding_record_content_edit_view_0", R.layout.riding_record_content_edit_view);
      sKeys.put("layout/riding_record_content_normal_view_0", R.layout.riding_record_content_normal_view);
      sKeys.put("layout/widget_count_down_timer_0", R.layout.widget_count_down_timer);
      sKeys.put("layout/widget_diagnosis_0", R.layout.widget_diagnosis);
      sKeys.put("layout/widget_digital_0", R.layout.widget_digital);
      sKeys.put("layout/widget_distance_digital_view_0", R.layout.widget_distance_digital_view);
      sKeys.put("layout/widget_editext_bar_0", R.layout.widget_editext_bar);
      sKeys.put("layout/widget_field_edittext_bar_0", R.layout.widget_field_edittext_bar);
      sKeys.put("layout/widget_field_text_bar_0", R.layout.widget_field_text_bar);
      sKeys.put("layout/widget_kilo_digital_0", R.layout.widget_kilo_digital);
      sKeys.put("layout/widget_riding_status_0", R.layout.widget_riding_status);
      sKeys.put("layout/widget_speedlimit_0", R.layout.widget_speedlimit);
      // The internal-id table and both lookup tables list the same 108 layouts in the same order.
      // A missing or extra layout therefore shows up when the three are compared side by side.
      sKeys.put("layout/widget_time_digital_view_0", R.layout.widget_time_digital_view);
    }
  }
}
