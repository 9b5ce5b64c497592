/*
 * Composable body with two roles picked by kind. Kind 0, from the first constructor, shows
 * AppHelpers.ScreenScaffold titled with titleState's current string, with a remembered
 * BoardActionLambda bound to the activity as its action, and with content that wraps a kind 1
 * instance carrying the same four captured objects. Kind 1, from the second constructor, renders
 * IconFactory.R for the board state under the key departureBoard, with a remembered
 * NavigationLambda as its callback. Both call composer.R() instead of doing their work when
 * composer.O returns false.
 */
package unnamed;

import dk.valviza.nda.core.feature.boards.BoardActivity;

public final class BoardDepartureLambda implements SuspendFunction2
{
    public final int kind;

    public final PurchaseState boardState;

    public final BoardActivity activity;

    public final MutableState2 titleState;

    public final ActionsHolder actions;

    public BoardDepartureLambda(BoardActivity activity, MutableState2 titleState, PurchaseState boardState, ActionsHolder actions)
    {
        this.kind = 0;
        this.activity = activity;
        this.titleState = titleState;
        this.boardState = boardState;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object o2)
    {
        int kind = this.kind;
        Unit unit = Unit.a;
        EmptyMarker2 emptyMarker = ComposerCache.a;
        boolean defaultFlag = false;
        switch(kind)
        {
            case 0:
            {
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                int noFlags = BoardActivity.INITIAL_POSITION;
                // The second argument is false only when the low two bits of changed equal 2; e.g.
                // changed 2 passes (0, false) and changed 3 passes (1, true).
                if(composer.O(changed & 1, (changed & 3) != 2 ? true : defaultFlag))
                {
                    MutableState2 state = this.titleState;
                    String value = (String) state.getValue();
                    BoardActivity localActivity = this.activity;
                    boolean changedActivity = composer.h(localActivity);
                    Object o3 = composer.L();
                    // The lambda in the slot is kept unless composer.h flags the activity or the
                    // slot still holds the empty marker; then a new one is built and stored
                    // through i0.
                    if(!changedActivity && o3 != emptyMarker)
                    {
                    }
                    else
                    {
                        o3 = new BoardActionLambda(localActivity, 1);
                        composer.i0(o3);
                    }
                    // The content slot wraps a kind 1 instance built with the same board state,
                    // activity, actions and title state, so the inner board works on this
                    // instance's captures.
                    AppHelpers.ScreenScaffold(value, false, 0, null, 0, null, (Function0) o3, null, ComposableLambdaHelper.p0(51480030, new BoardDepartureLambda(this.boardState,
                                                                                                                                                                                  localActivity, this.actions,
                                                                                                                                                                                  state), composer), composer,
                                          100663296, 190);
                }
                else
                {
                    composer.R();
                }
                return unit;
            }
            default:
            {
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                int noFlags = BoardActivity.INITIAL_POSITION;
                if(composer.O(changed & 1, (changed & 3) != 2 ? true : defaultFlag))
                {
                    BoardActivity localActivity = this.activity;
                    boolean changedActivity = composer.h(localActivity);
                    ActionsHolder localActions = this.actions;
                    // The flags from composer.h are OR-ed across activity, actions and board
                    // state, so any one of them rebuilds the callback.
                    boolean changedActions = changedActivity | composer.h(localActions);
                    PurchaseState localBoardState = this.boardState;
                    boolean changedBoard = changedActions | composer.h(localBoardState);
                    Object o3 = composer.L();
                    if(!changedBoard && o3 != emptyMarker)
                    {
                    }
                    else
                    {
                        o3 = new NavigationLambda(localActivity, localActions, localBoardState, this.titleState, 1);
                        composer.i0(o3);
                    }
                    Function1 onSelected = (Function1) o3;
                    // The callback is a NavigationLambda of kind 1 that also captures titleState,
                    // the same state the kind 0 instance reads for its title.
                    IconFactory.R(localBoardState, "departureBoard", null, null, null, null, null, null, onSelected, composer, 48);
                }
                else
                {
                    composer.R();
                }
                return unit;
            }
        }
    }

    /**
     * Fixes kind to 1. Its parameters come in a different order from the first constructor, which
     * fixes kind to 0.
     */
    public BoardDepartureLambda(PurchaseState boardState, BoardActivity activity, ActionsHolder actionsHolder, MutableState2 state)
    {
        this.kind = 1;
        this.boardState = boardState;
        this.activity = activity;
        this.actions = actionsHolder;
        this.titleState = state;
    }
}
