/*
 * Main screen. onCreate copies the language list, icon maps, app catalog and current app into the
 * shared AppConfig, styles the system bars for the running API level, and installs Compose content
 * in the window, reusing a host view that is already there. onStart resets a timing interval and
 * checks user consent. If consent was already obtained, the callback runs at once; otherwise an
 * update request is queued on the consent components' executor.
 */
package com.albelia.learnc;

import common.LazyViewModel;

import intrinsics.Checks;
import intrinsics.ClassReferences;

import windowutil.WindowUtils;

import consentcallbacks.ConsentCallback;

import systembars.SystemBarsStyler;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import app.ads.ActivityLazyProvider;
import app.ads.MainActivityContent;

import activity.BarStyle;
import activity.BaseComponentActivity;
import activity.LegacySystemBarsStyler;
import activity.ScrimColors;
import activity.SystemBarStyles;
import activity.SystemBarsStylerApi26;
import activity.SystemBarsStylerApi28;
import activity.SystemBarsStylerApi29;
import activity.SystemBarsStylerApi30;

import com.google.android.gms.internal.ads.ConsentInfoUpdateRequest;

import composable.ComposableContent;

import config.AppConfig;

import consentflow.ConsentManager;

import consentinfo.ConsentComponents;
import consentinfo.ConsentInfo;

import consentlisteners.ConsentUpdateListener;

import functions.UnaryFunction;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import apps.AppEntry;

import layout.ContentLayout;

import pairs.ValuePair;

import requests.RequestParams;

import uiutil.UiUtils;

import viewmodel.MainViewModel;

import collections.ListUtils;
import collections.MapUtils;

import composeview.ComposeHostView;

public final class MainActivity extends BaseComponentActivity {
    public static final int initialIndex = 0;
    /**
     * The view model is created only when first used, through the class reference and the three
     * activity-bound providers.
     */
    public final LazyViewModel viewModel = new LazyViewModel(ClassReferences.of(MainViewModel.class), new ActivityLazyProvider(this, 1), new ActivityLazyProvider(this, 0), new ActivityLazyProvider(this, 2));
    /**
     * A LinkedHashMap keeps insertion order, so languages stay in the order put below, starting
     * with "en" and ending with "es"; the capacity comes from the entry count of 7.
     */
    public final LinkedHashMap languages = new LinkedHashMap<>(MapUtils.mapCapacity(7));
    {
        // Keys are language codes and values are display names.
        MapUtils.putAll(languages, new ValuePair[]{new ValuePair("en", "English"), new ValuePair("fr", "French"), new ValuePair("de", "German"), new ValuePair("it", "Italian"), new ValuePair("pt", "Portuguese"), new ValuePair("ru", "Russian"), new ValuePair("es", "Spanish")});
    }
    /**
     * Maps group names to drawable resource ids. "Functions" and "FunctionsAndPointers" share the
     * same id. A HashMap keeps no order.
     */
    public final HashMap groupIcons = MapUtils.hashMapOf(new ValuePair[]{new ValuePair("Basic", 2131165402), new ValuePair("DataTypes", 2131165405), new ValuePair("Constants", 2131165404), new ValuePair("Operations", 2131165420), new ValuePair("TypeCast", 2131165428), new ValuePair("ControlStructures", 2131165406), new ValuePair("Loops", 2131165418), new ValuePair("Arrays", 2131165401), new ValuePair("Functions", 2131165415), new ValuePair("Scope", 2131165423), new ValuePair("StorageClasses", 2131165425), new ValuePair("Pointers", 2131165421), new ValuePair("FunctionsAndPointers", 2131165415), new ValuePair("Strings", 2131165426), new ValuePair("Structs", 2131165427), new ValuePair("Unions", 2131165429), new ValuePair("BitFields", 2131165403), new ValuePair("Enums", 2131165407), new ValuePair("ConsoleIO", 2131165417), new ValuePair("FormatOutput", 2131165413), new ValuePair("FormatInput", 2131165411), new ValuePair("Files", 2131165412), new ValuePair("ReadWrite", 2131165414), new ValuePair("BinFiles", 2131165410), new ValuePair("Memory", 2131165419), new ValuePair("Preprocessor", 2131165422), new ValuePair("ErrorHandling", 2131165408), new ValuePair("Favorites", 2131165409), new ValuePair("Search", 2131165424), new ValuePair("Apps", 2131165400)});
    public final HashMap itemIcons = MapUtils.hashMapOf(new ValuePair[]{new ValuePair("Code", 2131165465), new ValuePair("QA", 2131165466)});
    /**
     * A list keeps this order, so each group entry stays ahead of the apps listed after it.
     */
    public final List apps = ListUtils.listOf(new AppEntry[]{AppEntry.groupAppsPro, AppEntry.appCProgrammingPro, AppEntry.appCppProgrammingPro, AppEntry.appJavaProgrammingPro, AppEntry.appPythonProgrammingPro, AppEntry.appSQLProgrammingPro, AppEntry.appArduinoProgrammingPro, AppEntry.appArduinoModulesPro, AppEntry.appElectronicCircuitsCalcPro, AppEntry.appTimer555Pro, AppEntry.appDigitalElectronicsPro, AppEntry.appOpAmpGuidePro, AppEntry.appElectronicComponentCodesPro, AppEntry.appLinearAlgebraSolverPro, AppEntry.appMathSolverPro, AppEntry.groupAppsElec, AppEntry.appArduinoProgrammingTutorial, AppEntry.appElectronicCircuitsCalc, AppEntry.appTimer555, AppEntry.appOpAmpGuide, AppEntry.appElectronicComponentCodes, AppEntry.appDigitalElectronicsGuide, AppEntry.appArduinoModules, AppEntry.appLEDTools, AppEntry.appResistorColorCodeCalculator, AppEntry.groupAppsProg, AppEntry.appCProgrammingTutorial, AppEntry.appCppProgrammingTutorial, AppEntry.appPythonProgramming, AppEntry.appSQLProgramming, AppEntry.groupAppsMath, AppEntry.appLinearAlgebraSolver, AppEntry.appMathSolver});
    public final int appIconResId = 2131165347;
    public final AppEntry currentApp = AppEntry.appCProgrammingPro;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every field is assigned before configured is set to true.
        AppConfig config = AppConfig.holder.getInstance();
        LinkedHashMap languageMap = this.languages;
        HashMap groupIconMap = this.groupIcons;
        HashMap itemIconMap = this.itemIcons;
        // Each check fails at once if its map or list is null, before anything is written to the
        // shared config.
        Checks.checkNotNullParameter(languageMap, "languages");
        Checks.checkNotNullParameter(groupIconMap, "groupIcons");
        Checks.checkNotNullParameter(itemIconMap, "itemIcons");
        List appList = this.apps;
        Checks.checkNotNullParameter(appList, "apps");
        config.languages = languageMap;
        config.groupIcons = groupIconMap;
        config.itemIcons = itemIconMap;
        config.apps = appList;
        config.appIconResId = appIconResId;
        config.currentApp = currentApp;
        config.configured = true;
        int sdkInt = Build.VERSION.SDK_INT;
        // Only below API 35 is the window told to stop fitting content inside the system bars; on
        // 35 and above this call is skipped.
        if (sdkInt < 35) {
            WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
        }
        UnaryFunction darkModeDetector = SystemBarStyles.darkModeDetector;
        // The status bar style uses 0 for both of its colors, the navigation bar style uses the
        // scrim colors, and both share one dark-mode detector.
        BarStyle statusBarStyle = new BarStyle(0, 0, darkModeDetector);
        BarStyle navigationBarStyle = new BarStyle(ScrimColors.light, ScrimColors.dark, darkModeDetector);
        View decorView = getWindow().getDecorView();
        Checks.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Checks.checkNotNullExpressionValue(resources, "view.resources");
        // The detector maps the decor view's resources to a Boolean for each bar; both calls read
        // the same resources.
        boolean statusBarDark = (Boolean) darkModeDetector.invoke(resources);
        Resources navigationResources = decorView.getResources();
        Checks.checkNotNullExpressionValue(navigationResources, "view.resources");
        boolean navigationBarDark = (Boolean) darkModeDetector.invoke(navigationResources);
        SystemBarsStyler styler;
        // The styler is picked by the highest API tier reached. For example, SDK 29 uses the Api29
        // styler, SDK 27 falls to Api26, and anything below 26 gets the legacy styler.
        if (sdkInt >= 30) {
            styler = new SystemBarsStylerApi30();
        } else if (sdkInt >= 29) {
            styler = new SystemBarsStylerApi29();
        } else if (sdkInt >= 28) {
            styler = new SystemBarsStylerApi28();
        } else if (sdkInt >= 26) {
            styler = new SystemBarsStylerApi26();
        } else {
            styler = new LegacySystemBarsStyler();
        }
        Window window = getWindow();
        Checks.checkNotNullExpressionValue(window, "window");
        styler.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window cutoutWindow = getWindow();
        Checks.checkNotNullExpressionValue(cutoutWindow, "window");
        // The display cutout mode is adjusted after the bar colors are set, using the same styler.
        styler.adjustLayoutInDisplayCutoutMode(cutoutWindow);
        MainActivityContent content = new MainActivityContent(this, 1);
        ComposableContent composable = new ComposableContent(2137545714, content, true);
        // If the first child of the content frame is already a ComposeHostView, only its content
        // is replaced; otherwise a new host view is built and set.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
        } else {
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View rootView = getWindow().getDecorView();
            // Each owner is attached to the decor view only if none is present, so the Compose
            // view can find the lifecycle, view model store and saved state owners through the
            // view tree without replacing existing ones.
            if (ViewTreeLifecycleOwner.get(rootView) == null) {
                ViewTreeLifecycleOwner.set(rootView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                rootView.setTag(ViewTreeViewModelStoreOwner.VIEW_MODEL_STORE_OWNER_TAG, this);
            }
            if (UiUtils.findSavedStateRegistryOwner(rootView) == null) {
                rootView.setTag(UiUtils.SAVED_STATE_REGISTRY_OWNER_TAG, this);
            }
            setContentView(composeView, ContentLayout.defaultParams);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Resets the interval to 150000 ms (150 s, 2.5 minutes), starting from now, each time the
        // activity starts.
        MapUtils.intervalMs = 150000L;
        MapUtils.intervalStartMs = System.currentTimeMillis();
        ConsentCallback callback;
        // The same callback object goes to the manager and is also called directly below when
        // consent is already present.
        ConsentManager consentManager = new ConsentManager(this, callback = new ConsentCallback(this, 1), 29);
        RequestParams params = new RequestParams(12);
        // The consent info is read once and stored in the manager before its status is checked.
        ConsentInfo consentInformation = ConsentComponents.from(this).consentInfoProvider.get();
        consentManager.consentInformation = consentInformation;
        // With consent already obtained, the callback runs at once and no update request is sent.
        if (consentInformation != null && consentInformation.getConsentStatus() == ConsentInfo.STATUS_OBTAINED) {
            Log.d("ConsentManager", "Consent already obtained");
            callback.onConsentReady();
        } else {
            // When the info is null, no request is sent and the callback is not called on this
            // path.
            ConsentInfo consentInformation2 = consentManager.consentInformation;
            if (consentInformation2 != null) {
                ConsentUpdateListener successListener = new ConsentUpdateListener(consentManager);
                ConsentUpdateListener failureListener = new ConsentUpdateListener(consentManager);
                // requestPending is set under the info's lock before the request is queued.
                synchronized (consentInformation2.lock) {
                    consentInformation2.requestPending = true;
                }
                ConsentComponents components = consentInformation2.components;
                // getClass only dereferences components, so null components throw here.
                components.getClass();
                // Success and failure use separate listener objects, both built around the same
                // manager.
                ConsentInfoUpdateRequest request = new ConsentInfoUpdateRequest(components, this, params, successListener, failureListener);
                // The request is handed to the components' executor, so onStart does not run it
                // itself.
                components.executor.execute(request);
            }
        }
    }
}
