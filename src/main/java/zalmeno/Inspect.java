/*
 * Shows one details panel at a time for a facility agent (customer, DC, factory or supplier) and
 * refreshes its statistic rows once per model day while it stays open. show() wraps the target and
 * its hide callback in an InspectEntity, moves the matching panel from the off-screen HIDE_PANEL_X
 * to PANEL_X, and binds that panel's aggregator and label lists. Each aggregator then registers a
 * filtered, accumulative ChartData with the statistics container. The repeating event reads
 * aggregator i, formats its value with a unit, and writes it after the name held by label i.
 * hide() clears the chart data, cancels the event and parks every panel off-screen; it runs at
 * startup and before each new show, which first runs the previous inspection's callback.
 */
package zalmeno;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.resource.Messages;
import com.alx.data.simulation.model.ICustomer;
import com.alx.data.simulation.model.IDC;
import com.alx.data.simulation.model.IFacility;
import com.alx.data.simulation.model.IFactory;
import com.alx.data.simulation.model.IInspectManager;
import com.alx.data.simulation.model.ISupplier;
import com.alx.data.statistics.ChartData;
import com.alx.data.statistics.ChartType;
import com.alx.data.statistics.Filter;
import com.alx.data.statistics.IStatistics;
import com.alx.data.statistics.StatisticsKeys;
import com.alx.service.domain.util.UserAwareFormatters;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AgentList;
import com.anylogic.engine.AnyLogicCustomProposalPriority;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.ExtRootModelAgent;
import com.anylogic.engine.Scale;
import com.anylogic.engine.UtilitiesCollection;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeGroup;
import com.anylogic.engine.presentation.ShapeLine;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;

import java.awt.Color;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Agent that owns the shape sets for all four panel kinds and serves the IInspectManager calls. At
 * most one facility is inspected at a time, and it is held in currentInspectable.
 */
public class Inspect extends Agent implements IInspectManager {

    /**
     * Inspection in progress, or null when no panel is shown. show sets it and hide clears it. The
     * refresh event and the show-animation click handler both read it and cast its agent to
     * IFacility.
     */
    private InspectEntity currentInspectable;
    /**
     * Horizontal inset from a panel's background edge to its divider line, name and statistic
     * rows. It matches the design layout, where the customer background sits at 17.5 and its line
     * at 29.5.
     */
    private final int PADDING = 12;
    /**
     * Runtime x for whichever panel is shown. All four kinds are moved to this same spot, so they
     * overlap and only one is meant to be visible at a time.
     */
    private final double PANEL_X = -12.5;
    /**
     * Off-screen x used to hide panels. It lies far outside the 1500-wide origin view area, so the
     * shapes stay in the level but cannot be seen.
     */
    private final double HIDE_PANEL_X = 50000;
    /**
     * Aggregators for each facility kind, filled once in doCreate. Each list's order must match
     * the labels list of the same kind, because the refresh event pairs them by index.
     */
    private ArrayList<StatisticsAggregator> customerAggregators = new ArrayList<>();
    private ArrayList<StatisticsAggregator> dcAggregators = new ArrayList<>();
    private ArrayList<StatisticsAggregator> factoryAggregators = new ArrayList<>();
    private ArrayList<StatisticsAggregator> supplierAggregators = new ArrayList<>();
    /**
     * Statistic row texts for each facility kind, in top-to-bottom order. Each is matched index
     * for index to the aggregator list of the same kind.
     */
    private ArrayList<ShapeText> customerLabels = new ArrayList<>();
    private ArrayList<ShapeText> dcLabels = new ArrayList<>();
    private ArrayList<ShapeText> factoryLabels = new ArrayList<>();
    private ArrayList<ShapeText> supplierLabels = new ArrayList<>();

    @AnyLogicInternalCodegenAPI
    private static Map<String,IElementDescriptor> elementDesciptors_xjal = createElementDescriptors( Inspect.class );

    @AnyLogicInternalCodegenAPI
    public java.util.Map< String, IElementDescriptor> getElementDesciptors()
    {
        return elementDesciptors_xjal;
    }

    @AnyLogicCustomProposalPriority( type = AnyLogicCustomProposalPriority.Type.STATIC_ELEMENT )
    public static final Scale scale = new Scale( 10.0 );

    /**
     * Refresh timer for the open panel. It is first due at time zero and its evaluated timeout is
     * zero. Its action reschedules itself one model day later.
     */
    public EventTimeout event = new EventTimeout( this );

    @AnyLogicInternalCodegenAPI
    protected static final int _STATECHART_COUNT_xjal = 0;

    /**
     * The only view area this agent reports: origin at 0,0, 1500 wide and 900 high.
     */
    public ViewArea _origin_VA = new ViewArea(this, "[Origin]", 0.0, 0.0, 1500.0 ,900.0 );

    /**
     * Plain 12-point Tahoma for statistic rows and the show-animation text. The other plain font
     * constants below alias this same Font instance instead of creating new ones.
     */
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _customerStatistic2_Font = new java.awt.Font( "Tahoma", java.awt.Font.PLAIN, 12 );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _customerStatistic3_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _customerStatistic4_Font = _customerStatistic2_Font;

    /**
     * Bold 12-point Tahoma for facility names and type captions, shared through the aliases that
     * follow.
     */
    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _customerName_Font = new java.awt.Font( "Tahoma", java.awt.Font.BOLD, 12 );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _showAnimationText_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _dcStatistic1_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _dcStatistic2_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _dcStatistic3_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _dcStatistic4_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _factoryStatistic3_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _factoryStatistic4_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _factoryStatistic2_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _supplierStatistic1_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _supplierStatistic2_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _dcName_Font = _customerName_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _factoryName_Font = _customerName_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _supplierName_Font = _customerName_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _customerType_Font = _customerName_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _dcType_Font = _customerName_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _factoryType_Font = _customerName_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _supplierType_Font = _customerName_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _customerStatistic1_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _factoryStatistic1_Font = _customerStatistic2_Font;

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Font _factoryStatistic5_Font = _customerStatistic2_Font;

    /**
     * Border color for the four white panel backgrounds. The divider line constants below use the
     * same value.
     */
    protected static final java.awt.Color _customerBackground_Line_Color = new Color( 0xFFDDDFE0, true );

    protected static final java.awt.Color _dcBackground_Line_Color = new Color( 0xFFDDDFE0, true );

    protected static final java.awt.Color _factoryBackground_Line_Color = new Color( 0xFFDDDFE0, true );

    protected static final java.awt.Color _supplierBackground_Line_Color = new Color( 0xFFDDDFE0, true );

    protected static final java.awt.Color _customerLine_Line_Color = new Color( 0xFFDDDFE0, true );

    protected static final java.awt.Color _dcLine_Line_Color = new Color( 0xFFDDDFE0, true );

    protected static final java.awt.Color _factoryLine_Line_Color = new Color( 0xFFDDDFE0, true );

    protected static final java.awt.Color _supplierLine_Line_Color = new Color( 0xFFDDDFE0, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _customerStatistic2_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _customerStatistic3_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _customerStatistic4_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _customerName_Color = new Color( 0xFF4B7FFF, true );

    protected static final java.awt.Color _roundRectangle4_Fill_Color = new Color( 0xFFF4F5F9, true );

    protected static final java.awt.Color _roundRectangle4_Line_Color = new Color( 0xFFDDDFE0, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _showAnimationText_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _dcStatistic1_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _dcStatistic2_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _dcStatistic3_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _dcStatistic4_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _factoryStatistic3_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _factoryStatistic4_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _factoryStatistic2_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _supplierStatistic1_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _supplierStatistic2_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _dcName_Color = new Color( 0xFF4B7FFF, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _factoryName_Color = new Color( 0xFF4B7FFF, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _supplierName_Color = new Color( 0xFF4B7FFF, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _customerType_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _dcType_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _factoryType_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _supplierType_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _customerStatistic1_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _factoryStatistic1_Color = new Color( 0xFF73778A, true );

    @AnyLogicInternalCodegenAPI
    protected static final java.awt.Color _factoryStatistic5_Color = new Color( 0xFF73778A, true );

    /**
     * Shape ids that onClick handlers pass to onShapeClick. In this class, only _showAnimationText
     * and _showAnimationButton are dispatched that way.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _customerBackground = 1;

    @AnyLogicInternalCodegenAPI
    protected static final int _dcBackground = 2;

    @AnyLogicInternalCodegenAPI
    protected static final int _factoryBackground = 3;

    @AnyLogicInternalCodegenAPI
    protected static final int _supplierBackground = 4;

    @AnyLogicInternalCodegenAPI
    protected static final int _customerLine = 5;

    @AnyLogicInternalCodegenAPI
    protected static final int _dcLine = 6;

    @AnyLogicInternalCodegenAPI
    protected static final int _factoryLine = 7;

    @AnyLogicInternalCodegenAPI
    protected static final int _supplierLine = 8;

    @AnyLogicInternalCodegenAPI
    protected static final int _customerStatistic2 = 9;

    @AnyLogicInternalCodegenAPI
    protected static final int _customerStatistic3 = 10;

    @AnyLogicInternalCodegenAPI
    protected static final int _customerStatistic4 = 11;

    @AnyLogicInternalCodegenAPI
    protected static final int _customerName = 12;

    @AnyLogicInternalCodegenAPI
    protected static final int _roundRectangle4 = 13;

    @AnyLogicInternalCodegenAPI
    protected static final int _showAnimationText = 14;

    @AnyLogicInternalCodegenAPI
    protected static final int _showAnimationButton = 15;

    @AnyLogicInternalCodegenAPI
    protected static final int _dcStatistic1 = 16;

    @AnyLogicInternalCodegenAPI
    protected static final int _dcStatistic2 = 17;

    @AnyLogicInternalCodegenAPI
    protected static final int _dcStatistic3 = 18;

    @AnyLogicInternalCodegenAPI
    protected static final int _dcStatistic4 = 19;

    @AnyLogicInternalCodegenAPI
    protected static final int _factoryStatistic3 = 20;

    @AnyLogicInternalCodegenAPI
    protected static final int _factoryStatistic4 = 21;

    @AnyLogicInternalCodegenAPI
    protected static final int _factoryStatistic2 = 22;

    @AnyLogicInternalCodegenAPI
    protected static final int _supplierStatistic1 = 23;

    @AnyLogicInternalCodegenAPI
    protected static final int _supplierStatistic2 = 24;

    @AnyLogicInternalCodegenAPI
    protected static final int _dcName = 25;

    @AnyLogicInternalCodegenAPI
    protected static final int _factoryName = 26;

    @AnyLogicInternalCodegenAPI
    protected static final int _supplierName = 27;

    @AnyLogicInternalCodegenAPI
    protected static final int _customerType = 28;

    @AnyLogicInternalCodegenAPI
    protected static final int _dcType = 29;

    @AnyLogicInternalCodegenAPI
    protected static final int _factoryType = 30;

    @AnyLogicInternalCodegenAPI
    protected static final int _supplierType = 31;

    @AnyLogicInternalCodegenAPI
    protected static final int _customerStatistic1 = 32;

    @AnyLogicInternalCodegenAPI
    protected static final int _factoryStatistic1 = 33;

    @AnyLogicInternalCodegenAPI
    protected static final int _factoryStatistic5 = 34;

    /**
     * One past the highest shape id assigned above.
     */
    @AnyLogicInternalCodegenAPI
    protected static final int _SHAPE_NEXT_ID_xjal = 35;

    /**
     * Panel backgrounds. Only their x is moved at runtime; y keeps the design value. All four
     * share a bottom edge at y -16.5 (customer -189.5 + 173, factory -211.5 + 195, supplier -141.5
     * + 125), so taller panels grow upward from the same baseline.
     */
    protected ShapeRoundedRectangle customerBackground;

    protected ShapeRoundedRectangle dcBackground;

    protected ShapeRoundedRectangle factoryBackground;

    protected ShapeRoundedRectangle supplierBackground;

    /**
     * Divider lines under each name row. showTargetPanel uses a line's x as the panel's left text
     * margin and x + dx as the right edge for the type caption.
     */
    protected ShapeLine customerLine;

    protected ShapeLine dcLine;

    protected ShapeLine factoryLine;

    protected ShapeLine supplierLine;

    /**
     * Statistic rows hold text of the form "Name: value". setDefaultStatisticsNames writes "Name:"
     * and the refresh event appends the value after the colon.
     */
    protected ShapeText customerStatistic2;

    protected ShapeText customerStatistic3;

    protected ShapeText customerStatistic4;

    /**
     * Facility name header. showTargetPanel truncates it to a character limit that differs by
     * panel kind.
     */
    protected ShapeText customerName;

    /**
     * Button background. It is grouped with showAnimationText into showAnimationButton, so its
     * coordinates are relative to that group, not to the level.
     */
    protected ShapeRoundedRectangle roundRectangle4;

    protected ShapeText showAnimationText;

    /**
     * Clickable group that calls navigate on the inspected facility. It is moved to x 46 when a
     * panel is shown and to HIDE_PANEL_X when panels are hidden.
     */
    protected ShapeGroup showAnimationButton;

    protected ShapeText dcStatistic1;

    protected ShapeText dcStatistic2;

    protected ShapeText dcStatistic3;

    protected ShapeText dcStatistic4;

    protected ShapeText factoryStatistic3;

    protected ShapeText factoryStatistic4;

    protected ShapeText factoryStatistic2;

    protected ShapeText supplierStatistic1;

    protected ShapeText supplierStatistic2;

    protected ShapeText dcName;

    protected ShapeText factoryName;

    protected ShapeText supplierName;

    /**
     * Right-aligned type captions, placed at line x + line dx. show fills them with a default
     * "(type)" text, which inspect properties may replace.
     */
    protected ShapeText customerType;

    protected ShapeText dcType;

    protected ShapeText factoryType;

    protected ShapeText supplierType;

    protected ShapeText customerStatistic1;

    protected ShapeText factoryStatistic1;

    protected ShapeText factoryStatistic5;

    /**
     * Single presentation level holding every top-level panel shape. The button's two child shapes
     * are drawn through the group rather than listed in the level.
     */
    protected Level level;

    private Level[] _getLevels_xjal;

    public Scale getScale()
    {
        return scale;
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public String getNameOf( EventTimeout e )
    {
        if ( e == event ) return "event";
        return super.getNameOf( e );
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public EventTimeout.Mode getModeOf( EventTimeout e )
    {
        if ( e == event ) return EVENT_TIMEOUT_MODE_USER;
        return super.getModeOf( e );
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public double getFirstOccurrenceTime( EventTimeout e )
    {
        // The first refresh is due at model time zero days.
        if ( e == event ) {
            double startTime=0;
            startTime = toModelTime( startTime, DAY );
            return startTime;
        }
        return super.getFirstOccurrenceTime( e );
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public double evaluateTimeoutOf( EventTimeout e )
    {
        // A zero timeout makes the argument-less event.restart() in show schedule the action at
        // the current time.
        if ( e == event ) {
            double timeout=0;
            timeout = toModelTime( timeout, DAY );
            return timeout;
        }
        return super.evaluateTimeoutOf( e );
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public void executeActionOf( EventTimeout e )
    {
        if ( e == event ) {
            // Action
            EventTimeout self = e;

            // This cast holds because show only creates an InspectEntity for agents that implement
            // IFacility.
            IFacility facility = (IFacility) currentInspectable.getAgent();

            // Values are computed in aggregator order. A disabled aggregator yields the text "Not
            // collected" instead of a number.
            List<String> aggregatedValues = currentInspectable.getAggregators().stream().map(aggregator -> aggregateValue(aggregator, facility)).toList();
            // The loop runs over the labels list but indexes aggregatedValues, so each kind's
            // labels and aggregators lists must have the same length: four for customer and DC,
            // five for factory, two for supplier.
            for (int i=0; i<currentInspectable.getLabels().size(); i++) {
                ShapeText label = currentInspectable.getLabels().get(i);
                // Only the text before the first colon is kept as the name, so each refresh
                // replaces the old value instead of appending another. For example, "Produced: 12"
                // becomes "Produced: 15". This relies on the localized name itself having no
                // colon.
                String statisticsName = label.getText().split(":")[0].trim();
                label.setText(statisticsName + ": " + aggregatedValues.get(i));
            }

            // The event is periodic only because of this call, which schedules the next refresh
            // one model day later. hide's reset cancels the pending occurrence.
            self.restart( 1.0, DAY );
            return;
        }
        super.executeActionOf( e );
    }

    @Override
    public void show(Object target, HideInspectCallback callback, InspectProperties inspectProperties) {
        if (currentInspectable != null) {
            currentInspectable.getCallback().execute();
            this.hide();
        }

        if (!(target instanceof Agent agent)) {
            traceln("unable to inspect non-agent object");
            return;
        }

        // Only facilities get a panel. Other agents produce a trace message and no panel.
        if ((agent instanceof IFacility)) {
            this.currentInspectable = new InspectEntity(agent, callback);
            // Calls jumpTo with the facility location's latitude and longitude before the panel is
            // laid out.
            jumpTo(((IFacility) agent).getLocation().getLatitude(), ((IFacility) agent).getLocation().getLongitude());
            // Names and type captions are reset before showTargetPanel, because that method may
            // overwrite the type caption from inspectProperties, and the refresh event rebuilds
            // each row from the name written here.
            this.setDefaultStatisticsNames();
            this.setDefaultTypes();
            this.showTargetPanel(inspectProperties);
            // Setup must come after showTargetPanel, since that is where the aggregator list is
            // bound; before it, getAggregators returns null. Each aggregator builds a fresh chart
            // filtered to this facility's name.
            currentInspectable.getAggregators().forEach(aggregator -> aggregator.setup((IFacility) agent));
            // Because evaluateTimeoutOf returns zero, this restart fires the first refresh at
            // once, so the rows show values without waiting a day.
            event.restart();
        } else {
            traceln("unable to inspect non-facility agent");
        }
    }

    @Override
    public void hide() {
        if (currentInspectable != null) {
            // Clears each current aggregator's chart data. The aggregator objects stay in their
            // per-kind lists for reuse by the next show.
            currentInspectable.getAggregators().forEach(StatisticsAggregator::clear);
            currentInspectable = null;
        }
        // Cancels the pending daily refresh, so no refresh is scheduled until show restarts the
        // event.
        event.reset();
        this.hidePanels();
    }

    /**
     * Picks the panel by facility interface, checked in the order customer, factory, DC, supplier;
     * an agent matching several takes the first match. For the customer panel: background at
     * -12.5, line and text margin at -12.5 + 12 = -0.5, and type caption at -0.5 + 323 = 322.5,
     * right-aligned. This reproduces the design spacing shifted to PANEL_X.
     */
    private void showTargetPanel(InspectProperties inspectProperties) {
        String name = ((IFacility) currentInspectable.getAgent()).getData().getName();
        ShapeText type = null;

        if (currentInspectable.getAgent() instanceof ICustomer) {
            customerBackground.setX(PANEL_X);
            customerLine.setX(customerBackground.getX() + PADDING);
            customerName.setX(customerLine.getX());
            // Names longer than 18 characters are cut to 18 plus "...". For example, a
            // 25-character name shows as 21 characters. The other panels use 19 for factory, 22
            // for DC and 19 for supplier.
            customerName.setText(name.length() <= 18 ? name : name.substring(0, 18) + "...");
            customerType.setX(customerLine.getX() + customerLine.getDx());
            customerLabels.forEach(label -> label.setX(customerLine.getX()));
            // The shared per-kind lists are bound, not copies, so the refresh event, hide and
            // onDestroy all act on the same aggregator objects.
            currentInspectable.setAggregators(customerAggregators);
            currentInspectable.setLabels(customerLabels);
            type = customerType;
        } else if (currentInspectable.getAgent() instanceof IFactory) {
            factoryBackground.setX(PANEL_X);
            factoryLine.setX(factoryBackground.getX() + PADDING);
            factoryName.setX(factoryLine.getX());
            factoryName.setText(name.length() <= 19 ? name : name.substring(0, 19) + "...");
            factoryType.setX(factoryLine.getX() + factoryLine.getDx());
            factoryLabels.forEach(label -> label.setX(factoryLine.getX()));
            currentInspectable.setAggregators(factoryAggregators);
            currentInspectable.setLabels(factoryLabels);
            type = factoryType;
        } else if (currentInspectable.getAgent() instanceof IDC) {
            dcBackground.setX(PANEL_X);
            dcLine.setX(dcBackground.getX() + PADDING);
            dcName.setX(dcLine.getX());
            dcName.setText(name.length() <= 22 ? name : name.substring(0, 22) + "...");
            dcType.setX(dcLine.getX() + dcLine.getDx());
            dcLabels.forEach(label -> label.setX(dcLine.getX()));
            currentInspectable.setAggregators(dcAggregators);
            currentInspectable.setLabels(dcLabels);
            type = dcType;
        } else if (currentInspectable.getAgent() instanceof ISupplier) {
            supplierBackground.setX(PANEL_X);
            supplierLine.setX(supplierBackground.getX() + PADDING);
            supplierName.setX(supplierLine.getX());
            supplierName.setText(name.length() <= 19 ? name : name.substring(0, 19) + "...");
            supplierType.setX(supplierLine.getX() + supplierLine.getDx());
            supplierLabels.forEach(label -> label.setX(supplierLine.getX()));
            currentInspectable.setAggregators(supplierAggregators);
            currentInspectable.setLabels(supplierLabels);
            type = supplierType;
        }

        // The type caption is replaced only when a panel kind matched and a typei18n key was
        // given. Otherwise the default from setDefaultTypes stays.
        if (type != null && inspectProperties != null && inspectProperties.typei18n != null) {
            type.setText(ALX.getLocalizedMessage(inspectProperties.typei18n));
        }

        // The button gets a fixed x that does not depend on which panel kind is shown.
        showAnimationButton.setX(46);
    }

    /**
     * Moves every shape of all four panel kinds, plus the button, to HIDE_PANEL_X. Only x changes,
     * so showTargetPanel can restore a panel's layout by setting x alone.
     */
    private void hidePanels() {
        customerBackground.setX(HIDE_PANEL_X);
        customerLine.setX(HIDE_PANEL_X);
        customerName.setX(HIDE_PANEL_X);
        customerType.setX(HIDE_PANEL_X);
        customerLabels.forEach(label -> label.setX(HIDE_PANEL_X));

        factoryBackground.setX(HIDE_PANEL_X);
        factoryLine.setX(HIDE_PANEL_X);
        factoryName.setX(HIDE_PANEL_X);
        factoryType.setX(HIDE_PANEL_X);
        factoryLabels.forEach(label -> label.setX(HIDE_PANEL_X));

        dcBackground.setX(HIDE_PANEL_X);
        dcLine.setX(HIDE_PANEL_X);
        dcName.setX(HIDE_PANEL_X);
        dcType.setX(HIDE_PANEL_X);
        dcLabels.forEach(label -> label.setX(HIDE_PANEL_X));

        supplierBackground.setX(HIDE_PANEL_X);
        supplierLine.setX(HIDE_PANEL_X);
        supplierName.setX(HIDE_PANEL_X);
        supplierType.setX(HIDE_PANEL_X);
        supplierLabels.forEach(label -> label.setX(HIDE_PANEL_X));

        showAnimationButton.setX(HIDE_PANEL_X);
    }

    /**
     * Joins the formatted number and the unit with one space, then trims, so an empty unit leaves
     * no trailing space. The number itself is formatted by UserAwareFormatters.
     */
    private String formatAggregatedValue(double rawValue, String unit) {
        return String.format("%s %s", UserAwareFormatters.format(rawValue), unit).trim();
    }

    /**
     * Collectability is checked on every refresh, so a statistic that is not collectable shows the
     * literal "Not collected" and aggregate is never called for it.
     */
    private String aggregateValue(StatisticsAggregator aggregator, IFacility facility) {
        if (aggregator.isEnabled()) {
            return formatAggregatedValue(aggregator.aggregate(facility), aggregator.getUnit());
        } else {
            return "Not collected";
        }
    }

    /**
     * Writes the row names for all four kinds, each ending in ":" for the refresh event to split
     * on. The row order here must match the aggregator order in doCreate; for example, customer
     * row 1 is revenue, paired with the first customer aggregator.
     */
    private void setDefaultStatisticsNames() {
        customerStatistic1.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_RevenueFromCustomer) + ":");
        customerStatistic2.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_DemandGeneratedProductsByCustomer) + ":");
        customerStatistic3.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_FulfillmentReceivedProductsByCustomer) + ":");
        customerStatistic4.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_ELTServiceLevelProductsQ) + ":");

        dcStatistic1.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_TotalCosts) + ":");
        dcStatistic2.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_FulfillmentShippedProducts) + ":");
        dcStatistic3.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_FulfillmentReceivedProducts) + ":");
        dcStatistic4.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_AlphaServiceLevelProducts) + ":");

        // Factory rows 1 to 5 run top to bottom from y -169.5 to -81.5: costs, shipped, received,
        // produced, service level.
        factoryStatistic1.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_TotalCosts) + ":");
        factoryStatistic2.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_FulfillmentShippedProducts) + ":");
        factoryStatistic3.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_FulfillmentReceivedProducts) + ":");
        factoryStatistic4.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_Produced) + ":");
        factoryStatistic5.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_AlphaServiceLevelProducts) + ":");

        supplierStatistic1.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_TotalCosts) + ":");
        supplierStatistic2.setText(ALX.getLocalizedMessage(Messages.StatisticsNames_FulfillmentShippedProducts) + ":");
    }

    /**
     * Default type captions, wrapped in parentheses. showTargetPanel may replace the one that is
     * shown.
     */
    private void setDefaultTypes() {
        customerType.setText("(" + ALX.getLocalizedMessage(Messages.SIM_Animation_CUSTOMER_TYPE) + ")");
        dcType.setText("(" + ALX.getLocalizedMessage(Messages.SIM_Animation_DC_TYPE) + ")");
        factoryType.setText("(" + ALX.getLocalizedMessage(Messages.SIM_Animation_FACTORY_TYPE) + ")");
        supplierType.setText("(" + ALX.getLocalizedMessage(Messages.SIM_Animation_SUPPLIER_TYPE) + ")");
    }

    private double _datasetUpdateTime_xjal()
    {
        return time();
    }

    /**
     * Adds this agent's single area to outAreas when a map is given. Returns the total count,
     * including the areas reported by the superclass.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public int getViewAreas( Map<String,ViewArea> outAreas )
    {
        if( outAreas != null )
        {
            outAreas.put( "_origin_VA" , _origin_VA );
        }
        return 1 + super.getViewAreas( outAreas );
    }

    @AnyLogicInternalCodegenAPI
    public boolean isPublicPresentationDefined()
    {
        return true;
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public boolean isEmbeddedAgentPresentationVisible( Agent _agent )
    {
        return super.isEmbeddedAgentPresentationVisible( _agent );
    }

    /**
     * Registers every top-level shape with the level. It must run after showAnimationButton
     * exists, which is why doCreate calls _createPersistentElementsAP0_xjal first.
     */
    @AnyLogicInternalCodegenAPI
    private void _initialize_level_xjal()
    {
        level.addAll( new LevelElement[]{
            customerBackground,
            dcBackground,
            factoryBackground,
            supplierBackground,
            customerLine,
            dcLine,
            factoryLine,
            supplierLine,
            customerStatistic2,
            customerStatistic3,
            customerStatistic4,
            customerName,
            showAnimationButton,
            dcStatistic1,
            dcStatistic2,
            dcStatistic3,
            dcStatistic4,
            factoryStatistic3,
            factoryStatistic4,
            factoryStatistic2,
            supplierStatistic1,
            supplierStatistic2,
            dcName,
            factoryName,
            supplierName,
            customerType,
            dcType,
            factoryType,
            supplierType,
            customerStatistic1,
            factoryStatistic1,
            factoryStatistic5
        } );
    }

    /**
     * Both the button text and the button group open the inspected facility through navigate and
     * then return false; any other id goes to the superclass. This relies on currentInspectable
     * being set, and the button sits at HIDE_PANEL_X whenever nothing is inspected.
     */
    @AnyLogicInternalCodegenAPI
    @Override
    public boolean onShapeClick( int shapeId, int index, double clickx, double clicky )
    {
        switch( shapeId )
        {

            case _showAnimationText:
                ShapeText self = showAnimationText;

                ((IFacility) this.currentInspectable.getAgent()).navigate();

                break;
            case _showAnimationButton:
                ShapeGroup self1 = showAnimationButton;

                ((IFacility) this.currentInspectable.getAgent()).navigate();

                break;
            default:
                return super.onShapeClick( shapeId, index, clickx, clicky );
        }
        return false;
    }

    /**
     * Reapplies the divider color on every dynamic update. The DC, factory and supplier lines
     * below do the same.
     */
    @AnyLogicInternalCodegenAPI
    private void _customerLine_SetDynamicParams_xjal( ShapeLine shape )
    {
        shape.setColor( new Color(221 ,223 ,224) );
    }

    @AnyLogicInternalCodegenAPI
    private void _dcLine_SetDynamicParams_xjal( ShapeLine shape )
    {
        shape.setColor( new Color(221 ,223 ,224) );
    }

    @AnyLogicInternalCodegenAPI
    private void _factoryLine_SetDynamicParams_xjal( ShapeLine shape )
    {
        shape.setColor( new Color(221 ,223 ,224) );
    }

    @AnyLogicInternalCodegenAPI
    private void _supplierLine_SetDynamicParams_xjal( ShapeLine shape )
    {
        shape.setColor( new Color(221 ,223 ,224) );
    }

    /**
     * Reapplies the button's border and fill colors on each update.
     */
    @AnyLogicInternalCodegenAPI
    private void _roundRectangle4_SetDynamicParams_xjal( ShapeRoundedRectangle shape )
    {
        shape.setLineColor( new Color(221 ,223 ,224) );
        shape.setFillColor( new Color(244 ,245 ,249) );
    }

    /**
     * The caption is fetched from the localized messages on every update rather than being set
     * once at creation.
     */
    @AnyLogicInternalCodegenAPI
    private void _showAnimationText_SetDynamicParams_xjal( ShapeText shape )
    {
        shape.setColor( new Color(115 ,119 ,138) );
        shape.setText(ALX.getLocalizedMessage(Messages.SIM_Animation_Inspect_ShowAnimation));
    }

    /**
     * Reapplies the caption color on each update; the text itself is set by setDefaultTypes and
     * showTargetPanel.
     */
    @AnyLogicInternalCodegenAPI
    private void _customerType_SetDynamicParams_xjal( ShapeText shape )
    {
        shape.setColor( new Color(115 ,119 ,138) );
    }

    @AnyLogicInternalCodegenAPI
    private void _dcType_SetDynamicParams_xjal( ShapeText shape )
    {
        shape.setColor( new Color(115 ,119 ,138) );
    }

    @AnyLogicInternalCodegenAPI
    private void _factoryType_SetDynamicParams_xjal( ShapeText shape )
    {
        shape.setColor( new Color(115 ,119 ,138) );
    }

    @AnyLogicInternalCodegenAPI
    private void _supplierType_SetDynamicParams_xjal( ShapeText shape )
    {
        shape.setColor( new Color(115 ,119 ,138) );
    }

    public Level[] getLevels()
    {
        return _getLevels_xjal;
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBP0_xjal()
    {
        // The panel heights follow the row count: 173 for 4 rows, 195 for factory's 5 and 125 for
        // supplier's 2. Statistic rows are spaced 22 units apart (customer and DC from -147.5 to
        // -81.5).
        customerBackground = new ShapeRoundedRectangle( true, 17.5, -189.5, 0.0, _customerBackground_Line_Color, ColorConstants.white, 347, 173, 10, 1, LINE_STYLE_SOLID );
        // The DC panel repeats the customer layout shifted right, with its line at 382 + 12 = 394
        // and its type caption at 394 + 323 = 717.
        dcBackground = new ShapeRoundedRectangle( true, 382.0, -189.5, 0.0, _dcBackground_Line_Color, ColorConstants.white, 347, 173, 10, 1, LINE_STYLE_SOLID );
        factoryBackground = new ShapeRoundedRectangle( true, 744.0, -211.5, 0.0, _factoryBackground_Line_Color, ColorConstants.white, 347, 195, 10, 1, LINE_STYLE_SOLID );
        supplierBackground = new ShapeRoundedRectangle( true, 1106.0, -141.5, 0.0, _supplierBackground_Line_Color, ColorConstants.white, 347, 125, 10, 1, LINE_STYLE_SOLID );
        // dx 323 and dy 0 make a horizontal divider. Its right end, 29.5 + 323 = 352.5, is where
        // the customer type caption is anchored.
        customerLine = new ShapeLine( SHAPE_DRAW_2D3D, true, 29.5, -155.5, 0.0, _customerLine_Line_Color, 323, 0, 0, 1, 10, LINE_STYLE_SOLID )
        {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6295465786763394843L;

            @AnyLogicInternalCodegenAPI
            public void updateDynamicProperties()
            {
                _customerLine_SetDynamicParams_xjal( this );
                super.updateDynamicProperties();
            }
        };
        dcLine = new ShapeLine( SHAPE_DRAW_2D3D, true, 394.0, -155.5, 0.0, _dcLine_Line_Color, 323, 0, 0, 1, 10, LINE_STYLE_SOLID )
        {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6295465786763738636L;

            @AnyLogicInternalCodegenAPI
            public void updateDynamicProperties()
            {
                _dcLine_SetDynamicParams_xjal( this );
                super.updateDynamicProperties();
            }
        };
        factoryLine = new ShapeLine( SHAPE_DRAW_2D3D, true, 756.0, -177.5, 0.0, _factoryLine_Line_Color, 323, 0, 0, 1, 10, LINE_STYLE_SOLID )
        {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6295465786763722527L;

            @AnyLogicInternalCodegenAPI
            public void updateDynamicProperties()
            {
                _factoryLine_SetDynamicParams_xjal( this );
                super.updateDynamicProperties();
            }
        };
        supplierLine = new ShapeLine( SHAPE_DRAW_2D3D, true, 1118.0, -107.5, 0.0, _supplierLine_Line_Color, 323, 0, 0, 1, 10, LINE_STYLE_SOLID )
        {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6295465786763737867L;

            @AnyLogicInternalCodegenAPI
            public void updateDynamicProperties()
            {
                _supplierLine_SetDynamicParams_xjal( this );
                super.updateDynamicProperties();
            }
        };
        customerStatistic2 = new ShapeText( SHAPE_DRAW_2D, true, 29.5 , -125.5 , 0.0, 0.0, _customerStatistic2_Color, "", _customerStatistic2_Font, ALIGNMENT_LEFT );
        customerStatistic3 = new ShapeText( SHAPE_DRAW_2D, true, 29.5 , -103.5 , 0.0, 0.0, _customerStatistic3_Color, "", _customerStatistic3_Font, ALIGNMENT_LEFT );
        customerStatistic4 = new ShapeText( SHAPE_DRAW_2D, true, 29.5 , -81.5 , 0.0, 0.0, _customerStatistic4_Color, "", _customerStatistic4_Font, ALIGNMENT_LEFT );
        customerName = new ShapeText( SHAPE_DRAW_2D, true, 29.5 , -177.5 , 0.0, 0.0, _customerName_Color, "", _customerName_Font, ALIGNMENT_LEFT );
        // The coordinates are relative to showAnimationButton: a 93-by-24 box spanning x -45 to
        // 48, around the centered caption at 1.5.
        roundRectangle4 = new ShapeRoundedRectangle( true, -45.0, -15.0, 0.0, _roundRectangle4_Line_Color, _roundRectangle4_Fill_Color, 93, 24, 4, 1, LINE_STYLE_SOLID )
        {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6295465787574025996L;

            @AnyLogicInternalCodegenAPI
            public void updateDynamicProperties()
            {
                _roundRectangle4_SetDynamicParams_xjal( this );
                super.updateDynamicProperties();
            }
        };
        // Forwards clicks to onShapeClick with this shape's id, which gives the same handling as a
        // click on the group.
        showAnimationText = new ShapeText( SHAPE_DRAW_2D, true, 1.5 , -11.0 , 0.0, 0.0, _showAnimationText_Color, "", _showAnimationText_Font, ALIGNMENT_CENTER )
        {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6295465787573956175L;

            @AnyLogicInternalCodegenAPI
            public void updateDynamicProperties()
            {
                _showAnimationText_SetDynamicParams_xjal( this );
                super.updateDynamicProperties();
            }

            @AnyLogicInternalCodegenAPI
            public boolean onClick( double clickx, double clicky )
            {
                return onShapeClick( _showAnimationText, 0, clickx, clicky );
            }
        };
        dcStatistic1 = new ShapeText( SHAPE_DRAW_2D, true, 394.0 , -147.5 , 0.0, 0.0, _dcStatistic1_Color, "", _dcStatistic1_Font, ALIGNMENT_LEFT );
        dcStatistic2 = new ShapeText( SHAPE_DRAW_2D, true, 394.0 , -125.5 , 0.0, 0.0, _dcStatistic2_Color, "", _dcStatistic2_Font, ALIGNMENT_LEFT );
        dcStatistic3 = new ShapeText( SHAPE_DRAW_2D, true, 394.0 , -103.5 , 0.0, 0.0, _dcStatistic3_Color, "", _dcStatistic3_Font, ALIGNMENT_LEFT );
        dcStatistic4 = new ShapeText( SHAPE_DRAW_2D, true, 394.0 , -81.5 , 0.0, 0.0, _dcStatistic4_Color, "", _dcStatistic4_Font, ALIGNMENT_LEFT );
        factoryStatistic3 = new ShapeText( SHAPE_DRAW_2D, true, 756.0, -125.5 , 0.0, 0.0, _factoryStatistic3_Color, "", _factoryStatistic3_Font, ALIGNMENT_LEFT );
        factoryStatistic4 = new ShapeText( SHAPE_DRAW_2D, true, 756.0 , -103.5 , 0.0, 0.0, _factoryStatistic4_Color, "", _factoryStatistic4_Font, ALIGNMENT_LEFT );
        factoryStatistic2 = new ShapeText( SHAPE_DRAW_2D, true, 756.0 , -147.5 , 0.0, 0.0, _factoryStatistic2_Color, "", _factoryStatistic2_Font, ALIGNMENT_LEFT );
        supplierStatistic1 = new ShapeText( SHAPE_DRAW_2D, true, 1118.0 , -99.5 , 0.0, 0.0, _supplierStatistic1_Color, "", _supplierStatistic1_Font, ALIGNMENT_LEFT );
        supplierStatistic2 = new ShapeText( SHAPE_DRAW_2D, true, 1118.0 , -77.5 , 0.0, 0.0, _supplierStatistic2_Color, "", _supplierStatistic2_Font, ALIGNMENT_LEFT );
        dcName = new ShapeText( SHAPE_DRAW_2D, true, 394.0 , -177.5 , 0.0, 0.0, _dcName_Color, "", _dcName_Font, ALIGNMENT_LEFT );
        factoryName = new ShapeText( SHAPE_DRAW_2D, true, 756.0, -199.5 , 0.0, 0.0, _factoryName_Color, "", _factoryName_Font, ALIGNMENT_LEFT );
        supplierName = new ShapeText( SHAPE_DRAW_2D, true, 1118.0 , -130.0 , 0.0, 0.0, _supplierName_Color, "", _supplierName_Font, ALIGNMENT_LEFT );
        // Anchored at 352.5, the right end of customerLine, and right-aligned so longer captions
        // extend leftward.
        customerType = new ShapeText( SHAPE_DRAW_2D, true, 352.5 , -177.5 , 0.0, 0.0, _customerType_Color, "", _customerType_Font, ALIGNMENT_RIGHT )
        {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6295465786746956559L;

            @AnyLogicInternalCodegenAPI
            public void updateDynamicProperties()
            {
                _customerType_SetDynamicParams_xjal( this );
                super.updateDynamicProperties();
            }
        };
        dcType = new ShapeText( SHAPE_DRAW_2D, true, 717.0, -177.5 , 0.0, 0.0, _dcType_Color, "", _dcType_Font, ALIGNMENT_RIGHT )
        {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6295465786835823135L;

            @AnyLogicInternalCodegenAPI
            public void updateDynamicProperties()
            {
                _dcType_SetDynamicParams_xjal( this );
                super.updateDynamicProperties();
            }
        };
        factoryType = new ShapeText( SHAPE_DRAW_2D, true, 1079.0, -199.5 , 0.0, 0.0, _factoryType_Color, "", _factoryType_Font, ALIGNMENT_RIGHT )
        {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6295465786835758924L;

            @AnyLogicInternalCodegenAPI
            public void updateDynamicProperties()
            {
                _factoryType_SetDynamicParams_xjal( this );
                super.updateDynamicProperties();
            }
        };
        supplierType = new ShapeText( SHAPE_DRAW_2D, true, 1441.0, -130.0 , 0.0, 0.0, _supplierType_Color, "", _supplierType_Font, ALIGNMENT_RIGHT )
        {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6295465786835746336L;

            @AnyLogicInternalCodegenAPI
            public void updateDynamicProperties()
            {
                _supplierType_SetDynamicParams_xjal( this );
                super.updateDynamicProperties();
            }
        };
        customerStatistic1 = new ShapeText( SHAPE_DRAW_2D, true, 29.5 , -147.5 , 0.0, 0.0, _customerStatistic1_Color, "", _customerStatistic1_Font, ALIGNMENT_LEFT );
        factoryStatistic1 = new ShapeText( SHAPE_DRAW_2D, true, 756.0, -169.5 , 0.0, 0.0, _factoryStatistic1_Color, "", _factoryStatistic1_Font, ALIGNMENT_LEFT );
        factoryStatistic5 = new ShapeText( SHAPE_DRAW_2D, true, 756.0, -81.5 , 0.0, 0.0, _factoryStatistic5_Color, "", _factoryStatistic5_Font, ALIGNMENT_LEFT );
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsAP0_xjal()
    {
        // The group wraps roundRectangle4 and showAnimationText, which must already exist. That is
        // why it is built in doCreate and not with the other shapes during construction.
        showAnimationButton = new ShapeGroup( this, SHAPE_DRAW_2D, true, 74.0, -40.5, 0.0, 0.0, new Object[]{roundRectangle4, showAnimationText} )
        {
            @AnyLogicInternalCodegenAPI
            private static final long serialVersionUID = -6295465783258082848L;

            @AnyLogicInternalCodegenAPI
            public boolean onClick( double clickx, double clicky )
            {
                return onShapeClick( _showAnimationButton, 0, clickx, clicky );
            }
        };
    }

    @AnyLogicInternalCodegenAPI
    private void _createPersistentElementsBS0_xjal()
    {
    }

    /**
     * Creates the level and every shape except the button group. It runs from the constructor and
     * from instantiateBaseStructure_xjal, in both cases through instantiateBaseStructureThis_xjal.
     */
    private void instantiatePersistentElements_xjal()
    {
        level = new Level( this, "level", SHAPE_DRAW_2D3D, 0.0, true, true );
        _getLevels_xjal = new Level[]{level};
        _createPersistentElementsBP0_xjal();
    }

    protected ShapeTopLevelPresentationGroup presentation;

    @AnyLogicInternalCodegenAPI
    public ShapeTopLevelPresentationGroup getPresentationShape()
    {
        return presentation;
    }

    protected ShapeModelElementsGroup icon;

    @AnyLogicInternalCodegenAPI
    public ShapeModelElementsGroup getModelElementsShape()
    {
        return icon;
    }

    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -6295465786764765727L;

    /**
     * Builds all the plain shapes during construction, so the fields exist before doCreate groups
     * them and fills the level.
     */
    public Inspect( Engine engine, Agent ownerAgent, AgentList<? extends Inspect> ownerPopulation )
    {
        super( engine, ownerAgent, ownerPopulation );
        instantiateBaseStructureThis_xjal();
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public void onOwnerChanged_xjal()
    {
        super.onOwnerChanged_xjal();
        setupReferences_xjal();
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public void instantiateBaseStructure_xjal()
    {
        super.instantiateBaseStructure_xjal();
        instantiateBaseStructureThis_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void instantiateBaseStructureThis_xjal()
    {
        instantiatePersistentElements_xjal();
        setupReferences_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupReferences_xjal()
    {
    }

    /**
     * The no-argument form builds no shapes; they stay null until instantiateBaseStructure_xjal
     * runs.
     */
    public Inspect() {}

    @AnyLogicInternalCodegenAPI
    @Override
    public void doCreate()
    {
        // The order matters here. The button group is created first, then the level is filled and
        // initialized, and only then are the aggregator and label lists filled, pairing the
        // already constructed statistic shapes with their aggregators.
        super.doCreate();
        setupPlainVariables_Inspect_xjal();
        Map< String, Set<?> > usdMapping = (( getRootAgent().ext( ExtRootModelAgent.class )).getCustomObject( "UsdCollections", () -> new LinkedHashMap<>() ));
        _createPersistentElementsAP0_xjal();
        _initialize_level_xjal();
        level.initialize();
        presentation = new ShapeTopLevelPresentationGroup( this, true, 0.0, 0.0, 0.0, 0.0, new Object[]{ level } );
        // Customer aggregators in row order. Only the last overrides unit and aggregate; it keeps
        // the base setup, so its chart is filtered by OBJECT.
        UtilitiesCollection.addAll(this.customerAggregators, new StatisticsAggregator[]{
                new StatisticsAggregator("i18n-StatisticsNames_RevenueFromCustomer"),
                new StatisticsAggregator("i18n-StatisticsNames_DemandGeneratedProductsByCustomer"),
                new StatisticsAggregator("i18n-StatisticsNames_FulfillmentReceivedProductsByCustomer"),
                new StatisticsAggregator("i18n-StatisticsNames_ELTServiceLevelProductsQ") {
                    // Reports the localized ratio unit instead of the statistic's configured unit.
                    @Override
                    public String getUnit() {
                        return ALX.getLocalizedMessage("i18n-Project-Unit-Ratio");
                    }

                    @Override
                    public double aggregate(IFacility facility) {
                        try {
                            // The accumulated value is reported in the ratio unit from getUnit.
                            // Any failure, such as data not yet set up or no drawables, shows 1
                            // instead of the base class's 0.
                            return data.getDrawables().get(0).getAccumulativeValue(ALX.getStatisticsContainer().getTime());
                        } catch (Exception e) {
                            return 1;
                        }
                    }
                }});
        UtilitiesCollection.addAll(this.dcAggregators, new StatisticsAggregator[]{
                new StatisticsAggregator("i18n-StatisticsNames_TotalCosts"),
                new StatisticsAggregator("i18n-StatisticsNames_FulfillmentShippedProducts"),
                new StatisticsAggregator("i18n-StatisticsNames_FulfillmentReceivedProducts"),
                new StatisticsAggregator("i18n-StatisticsNames_AlphaServiceLevelProducts") {
                    @Override
                    public void setup(IFacility facility) {
                        // Releases the previous chart data before replacing it, which matches the
                        // effect of clear() in the base setup.
                        if (this.data != null) {
                            this.data.clear();
                        }

                        // getDummyChartData comes from the enclosing StatisticsAggregator, so this
                        // chart gets the same table, accumulative and empty-detail settings as the
                        // base aggregators.
                        this.data = getDummyChartData();
                        data.addStatistics(ALX.getExperimentData().getStatisticsSettings().getStatistic(statisticsName));
                        // Filters by StatisticsKeys.SOURCE on the facility's name. The base setup
                        // uses StatisticsKeys.OBJECT.
                        data.setFilters(List.of(new Filter(StatisticsKeys.SOURCE, List.of(facility.getData().getName()))));
                        data.register(ALX.getStatisticsContainer());
                    }

                    @Override
                    public String getUnit() {
                        return ALX.getLocalizedMessage("i18n-Project-Unit-Ratio");
                    }

                    @Override
                    public double aggregate(IFacility facility) {
                        try {
                            return data.getDrawables().get(0).getAccumulativeValue(ALX.getStatisticsContainer().getTime());
                        } catch (Exception e) {
                            return 1;
                        }
                    }
                }});
        UtilitiesCollection.addAll(this.factoryAggregators, new StatisticsAggregator[]{
                new StatisticsAggregator("i18n-StatisticsNames_TotalCosts"),
                new StatisticsAggregator("i18n-StatisticsNames_FulfillmentShippedProducts"),
                new StatisticsAggregator("i18n-StatisticsNames_FulfillmentReceivedProducts"),
                new StatisticsAggregator("i18n-StatisticsNames_Produced"),
                new StatisticsAggregator("i18n-StatisticsNames_AlphaServiceLevelProducts") {
                    // Same override as the DC service-level aggregator: a SOURCE filter, the ratio
                    // unit, and 1 on any failure.
                    @Override
                    public void setup(IFacility facility) {
                        if (this.data != null) {
                            this.data.clear();
                        }

                        this.data = getDummyChartData();
                        data.addStatistics(ALX.getExperimentData().getStatisticsSettings().getStatistic(statisticsName));
                        data.setFilters(List.of(new Filter(StatisticsKeys.SOURCE, List.of(facility.getData().getName()))));
                        data.register(ALX.getStatisticsContainer());
                    }

                    @Override
                    public String getUnit() {
                        return ALX.getLocalizedMessage("i18n-Project-Unit-Ratio");
                    }

                    @Override
                    public double aggregate(IFacility facility) {
                        try {
                            return data.getDrawables().get(0).getAccumulativeValue(ALX.getStatisticsContainer().getTime());
                        } catch (Exception e) {
                            return 1;
                        }
                    }
                }});
        // The supplier panel uses only base aggregators, one for each of its two rows.
        UtilitiesCollection.addAll(this.supplierAggregators, new StatisticsAggregator[]{
                new StatisticsAggregator("i18n-StatisticsNames_TotalCosts"),
                new StatisticsAggregator("i18n-StatisticsNames_FulfillmentShippedProducts"),
        });
        // The label lists follow the same order as setDefaultStatisticsNames and the aggregator
        // lists above. For example, factoryStatistic4 sits at index 3 next to the Produced
        // aggregator.
        UtilitiesCollection.addAll(this.customerLabels, customerStatistic1, customerStatistic2, customerStatistic3, customerStatistic4);
        UtilitiesCollection.addAll(this.dcLabels, dcStatistic1, dcStatistic2, dcStatistic3, dcStatistic4);
        UtilitiesCollection.addAll(this.factoryLabels, factoryStatistic1, factoryStatistic2, factoryStatistic3, factoryStatistic4, factoryStatistic5);
        UtilitiesCollection.addAll(this.supplierLabels, supplierStatistic1, supplierStatistic2);

        icon = new ShapeModelElementsGroup( this,(ModelElementDescriptorUtils[]) getElementProperty( "zalmeno.Inspect.icon", "modelElementDescriptors" ) );
        icon.setIconOffsets( 0.0, 0.0 );

        double x=500.0;
        double y=500.0;
        double z=0.0;
        setupSpace(x,y,z);
        disableSteps();
        setNetworkUserDefined();
        setLayoutType( LAYOUT_USER_DEFINED );
        setupInitialConditions_xjal( Inspect.class );
        _createPersistentElementsBS0_xjal();
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public void doStart()
    {
        // Starts the refresh event; its first occurrence time is zero.
        super.doStart();
        event.start();
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public void onStartup()
    {
        // Parks every panel off-screen and resets the event, so nothing is shown or refreshed
        // until show is called.
        super.onStartup();
        this.hide();
    }

    @AnyLogicInternalCodegenAPI
    public void setupPlainVariables_xjal()
    {
        setupPlainVariables_Inspect_xjal();
    }

    @AnyLogicInternalCodegenAPI
    private void setupPlainVariables_Inspect_xjal()
    {
    }

    /**
     * Returns the owner when it is a Main instance, and null otherwise.
     */
    public Main get_Main()
    {
        Agent owner = getOwner();
        if( owner instanceof Main ) return (Main)owner;
        return null;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public AgentList<? extends Inspect> getPopulation()
    {
        return (AgentList<? extends Inspect>)super.getPopulation();
    }

    @Override public List<? extends Inspect> agentsInRange( double distance )
    {
        return super.agentsInRange( distance );
    }

    @AnyLogicInternalCodegenAPI
    @Override
    public void onDestroy()
    {
        // Clears the aggregators of every kind, which covers whichever panel is open at
        // destruction without depending on currentInspectable.
        event.onDestroy();
        this.customerAggregators.forEach(StatisticsAggregator::clear);
        this.dcAggregators.forEach(StatisticsAggregator::clear);
        this.factoryAggregators.forEach(StatisticsAggregator::clear);
        this.supplierAggregators.forEach(StatisticsAggregator::clear);
        super.onDestroy();
    }

    /**
     * Pairs the inspected agent with its hide callback. The aggregators and labels fields stay
     * null until showTargetPanel binds them to the shared per-kind lists.
     */
    private class InspectEntity {
        private final Agent agent;
        private final HideInspectCallback callback;
        private List<StatisticsAggregator> aggregators;
        private List<ShapeText> labels;

        public InspectEntity(Agent agent, HideInspectCallback callback) {
            this.agent = agent;
            this.callback = callback;
        }

        public Agent getAgent() {
            return agent;
        }

        public HideInspectCallback getCallback() {
            return callback;
        }

        public void setAggregators(List<StatisticsAggregator> aggregators) {
            this.aggregators = aggregators;
        }

        public List<StatisticsAggregator> getAggregators() {
            return aggregators;
        }

        public void setLabels(List<ShapeText> labels) {
            this.labels = labels;
        }

        public List<ShapeText> getLabels() {
            return labels;
        }
    }

    /**
     * Computes one statistic's accumulated value for a single facility through a ChartData
     * registered with the statistics container. setup must run before aggregate gives real values,
     * and clear releases the chart data.
     */
    public class StatisticsAggregator {
        protected ChartData data;
        protected final String statisticsName;

        public StatisticsAggregator(String statisticsName) {
            this.statisticsName = statisticsName;
        }

        /**
         * Reads the first drawable's accumulated value at the container's current time. Any
         * exception returns 0, including when data is still null because setup has not run.
         */
        public double aggregate(IFacility facility) {
            try {
                return data.getDrawables().get(0).getAccumulativeValue(ALX.getStatisticsContainer().getTime());
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * Discards any previous chart, then builds a fresh one filtered by OBJECT to the
         * facility's name and registers it. A second call for another facility leaves only the
         * newer chart.
         */
        public void setup(IFacility facility) {
            this.clear();

            this.data = getDummyChartData();
            data.addStatistics(ALX.getExperimentData().getStatisticsSettings().getStatistic(statisticsName));
            data.setFilters(List.of(new Filter(StatisticsKeys.OBJECT, List.of(facility.getData().getName()))));
            data.register(ALX.getStatisticsContainer());
        }

        public String getUnit() {
            // Looks up the unit configured for the statistic by name and returns its localized
            // name.
            return ALX.getLocalizedMessage(ALX.statistics().getStatisticsUnit(this.statisticsName).getName());
        }

        public void clear() {
            if (this.data != null) {
                this.data.clear();
            }
        }

        /**
         * The statistic is looked up by name on every call, so whether it is collectable is
         * decided from the current experiment settings at each refresh.
         */
        public boolean isEnabled() {
            IStatistics statistics = ALX.getExperimentData().getStatisticsSettings().getStatistic(statisticsName);
            return ALX.getExperimentData().getStatisticsSettings().isCollectable(statistics);
        }

        /**
         * Builds a new accumulative TABLE chart with id 0 and no detail keys. Every setup call
         * gets its own instance.
         */
        protected ChartData getDummyChartData() {
            ChartData data = new ChartData(ChartType.TABLE);
            data.setId(0);
            data.setAccumulative(true);
            data.setDetailKeys(new ArrayList<>());
            data.reSetShown();

            return data;
        }
    }

}
