/*
 * Report entry that adds subtitle and detail strings to the six fields handed to ReportEntry; both
 * are stored as given, with no null checks.
 */
package unnamed;

import java.time.OffsetDateTime;

public final class ReportItem extends ReportEntry {
    public final String subtitle;
    public final String detail;

    public ReportItem(String id, String title, String icon, String type, String list,
                      OffsetDateTime date, String subtitle, String detail) {
        super(id, title, icon, type, list, date);
        this.subtitle = subtitle;
        this.detail = detail;
    }
}
