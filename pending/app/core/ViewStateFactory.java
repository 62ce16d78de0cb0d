/*
 * Builds a TaskDetailsModel from page info in one step: header, period, description, progress
 * percent and progress text are formatted by BoundsConverter with the resource provider, the
 * button label comes from execute_button_slots, and dates, period, kind, game id and progress type
 * are copied through unchanged. The string argument feeds only the progress text.
 */
package app.core;

import com.xslots.client.R;

public final class ViewStateFactory {
    public static TaskDetailsModel createState(PageInfo pageInfo, String str, ResourceProvider resourceProvider) {
        // A null str or resourceProvider fails here through getClass, before any formatting
        // starts.
        str.getClass();
        resourceProvider.getClass();
        return new TaskDetailsModel(pageInfo.id, BoundsConverter.formatHeader(resourceProvider, pageInfo.period, pageInfo.details.kind, pageInfo.title), BoundsConverter.formatPeriod(pageInfo.period, resourceProvider),
                BoundsConverter.formatDescription(pageInfo.period, pageInfo.details, resourceProvider), BoundsConverter.progressPercent(pageInfo.progress),
                BoundsConverter.formatProgress(pageInfo.progress, str, resourceProvider), resourceProvider.getString(R.string.execute_button_slots),
                BoundsConverter.typeIcon(pageInfo.progress.type, resourceProvider),
                BoundsConverter.typeTitle(pageInfo.progress.type, resourceProvider),
                pageInfo.startDate, pageInfo.endDate, pageInfo.period, pageInfo.details.kind, pageInfo.details.gameId, pageInfo.progress.type);
    }
}
