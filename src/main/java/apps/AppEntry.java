/*
 * Constant order matters: each entry belongs to the nearest group constant above it, so moving a
 * constant changes its group. isGroup and title are computed once per constant, from name(), when
 * the enum is initialized.
 */
package apps;

/**
 * The app catalogue. A group entry heads the app entries listed after it. Each title is made of
 * the entry's own words: appTimer555 is "Timer 555", groupAppsElec is "Elec".
 */
public enum AppEntry {
    groupAppsPro, appCProgrammingPro, appCppProgrammingPro, appJavaProgrammingPro, appPythonProgrammingPro,
    appSQLProgrammingPro, appArduinoProgrammingPro, appArduinoModulesPro, appElectronicCircuitsCalcPro,
    appTimer555Pro, appDigitalElectronicsPro, appOpAmpGuidePro, appElectronicComponentCodesPro,
    appLinearAlgebraSolverPro, appMathSolverPro,
    groupAppsElec, appArduinoProgrammingTutorial, appElectronicCircuitsCalc, appTimer555, appOpAmpGuide,
    appElectronicComponentCodes, appDigitalElectronicsGuide, appArduinoModules, appLEDTools,
    appResistorColorCodeCalculator,
    groupAppsProg, appCProgrammingTutorial, appCppProgrammingTutorial, appPythonProgramming, appSQLProgramming,
    groupAppsMath, appLinearAlgebraSolver, appMathSolver;

    /**
     * isGroup also sets how much of the name title drops: the 9-character groupApps prefix or the
     * 3-character app prefix. So appSQLProgrammingPro becomes SQLProgrammingPro and then "SQL
     * Programming Pro", and appLEDTools becomes "LED Tools".
     */
    public final boolean isGroup = name().startsWith("groupApps");
    // Words start at a capital after a small letter or digit, at the last capital of a run of
    // capitals before a small letter (SQLProgramming), and at a digit after a letter.
    public final String title = name().substring(isGroup ? 9 : 3).replaceAll("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])|(?<=[A-Za-z])(?=[0-9])", " ");
}
