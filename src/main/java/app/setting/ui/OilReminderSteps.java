package app.setting.ui;

/**
 * How far one tap on a plus or minus button of the oil reminder moves its value; the same steps as
 * the seek bars in fragment_setting_oil_reminder.
 */
final class OilReminderSteps {
    static final int DISTANCE_STEP = 100;
    static final int DAYS_STEP = 1;

    private OilReminderSteps() {
    }
}
