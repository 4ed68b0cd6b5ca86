/*
 * Shared base for route presenters: a MapFragment typed on a ModelBase subclass that also acts as
 * a NavigationSession. It fixes the card type at 3 for every subclass, since getCardType is final,
 * and its constructor forwards its eleven dependencies to MapFragment unchanged and in the same
 * order.
 */
package app.routing.request;

import android.content.Context;
import android.content.res.Resources;

import config.suppliers.ClientParameters;
import app.core.TrackerHolder;
import app.future.ClockSource;
import speech.PromptFactory;
import app.logging.RepositoryFactory;
import navigation.NavigationSession;
import app.registry.RegistryOwner;
import app.routing.model.ModelBase;
import dispatch.Dispatcher;

import java.util.concurrent.Executor;

public abstract class BaseRoutePresenter<T extends ModelBase> extends MapFragment<T>
        implements NavigationSession {

    /**
     * Not set here; RouteAroundTrafficPresenter points it at the secondary card in each layout its
     * constructor builds.
     */
    public Builder currentCard;

    @Override
    public final int getCardType() {
        return 3;
    }

    public BaseRoutePresenter(
            T config,
            Context context,
            RegistryOwner collector,
            ClientParameters clientParams,
            Dispatcher timerSource,
            PromptFactory locationSource,
            Resources resources,
            RepositoryFactory repositoryFactory,
            TrackerHolder uiAccountant,
            ClockSource clockSource,
            Executor executor
    ) {
        super(
                config,
                context,
                collector,
                clientParams,
                timerSource,
                locationSource,
                resources,
                repositoryFactory,
                uiAccountant,
                clockSource,
                executor
        );
    }
}
