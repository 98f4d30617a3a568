/*
 * Drives the root AnyLogic agent of a simulation that hosts a GIS map, a population of map points,
 * an inspection agent and a set of statistics agents and tables, all fed by an external ModelRun
 * and IALXManager passed in as parameters. The constructor builds the embedded agents and shapes.
 * doCreate then reads the scenario and statistics container from runData, doStart starts the
 * embedded agents and two timeouts, and onStartup seeds product statistics. At time zero the init
 * timeout hands control to manager.init, while a cyclic daily timeStep, realigned to midnight on
 * its first firing, calls ALX.timeStep. PeriodStart, PeriodEnd and ALXEvent are schedulable events
 * that forward a period or event to the manager, and registerStatisticsItem and
 * registerCustomTable match a statistics agent to its annotated public field by reflection before
 * registering it.
 */
package zalmeno;

import alx_lib_new.CustomStatisticsTable;
import alx_lib_new.IStatisticsAgent;
import alx_lib_new.IStatisticsRegistrator;
import alx_lib_new.StatisticsDataAgent;
import alx_lib_new.Utils;

import com.alx.data.DateUtils;
import com.alx.data.basic.location.Location;
import com.alx.data.basic.product.Product;
import com.alx.data.experiment.simulation.ALX;
import com.alx.data.experiment.simulation.IALXManager;
import com.alx.data.experiment.simulation.ModelRun;
import com.alx.data.no.period.TimePeriod;
import com.alx.data.scenario.Scenario;
import com.alx.data.simulation.event.Event;
import com.alx.data.statistics.IContainer;
import com.alx.data.statistics.StatisticsKeys;
import com.alx.data.statistics.annotation.ALXStatistics;
import com.alx.data.statistics.annotation.CustomTable;
import com.alx.data.statistics.annotation.ValueType;
import com.alx.service.domain.util.UserAwareFormatters;
import com.anylogic.engine.AnyLogicCustomProposalType;
import com.anylogic.engine.AnyLogicInternalAPI;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.EventOriginator;
import com.anylogic.engine.EventTimeout;
import com.anylogic.engine.ExtRootModelAgent;
import com.anylogic.engine.TimeUnits;
import com.anylogic.engine.database.LoggingType;
import com.anylogic.engine.database.TableInput;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gis.IGISRouteProvider;
import com.anylogic.engine.gis.ITileURLProvider;
import com.anylogic.engine.gis.TileURLProviderType;
import com.anylogic.engine.markup.Level;
import com.anylogic.engine.markup.LevelElement;
import com.anylogic.engine.presentation.AgentAnimationSettings;
import com.anylogic.engine.presentation.ColorConstants;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeAgentPopulationGroup;
import com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation;
import com.anylogic.engine.presentation.ShapeGISMap;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeRoundedRectangle;
import com.anylogic.engine.presentation.ShapeText;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;
import com.anylogic.engine.presentation.ViewArea;
import com.bbn.openmap.proj.Planet;

import java.awt.Color;
import java.awt.Font;
import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Main extends com.anylogic.engine.Agent implements IStatisticsRegistrator {
  /**
   * Run context for this agent. setupPlainVariables_Main_xjal reads the scenario and statistics
   * container from it during doCreate, and on_ALXEvent_xjal and both register methods read its
   * statistics container again, so it has to be non-null before the agent is created. Its default
   * value is null.
   */
  public ModelRun runData ;

  /**
   * Receives the init call at time zero and every enabled statistics agent passed to the register
   * methods. It is dereferenced in all three places, so it must be non-null by the time the init
   * timeout fires.
   */
  public IALXManager manager ;

  /**
   * Builds the name list once: the superclass names followed by runData and manager. The list is
   * cached in a static array shared by every Main instance, and later calls return that same
   * array, so callers must not modify it.
   */
  @AnyLogicInternalCodegenAPI
  @Override
  public String[] getParameterNames() {
    String[] result = _parameterNames_xjal;
    if (result == null) {
      List<String> list = new ArrayList<>(Arrays.asList(super.getParameterNames()));
      list.add("runData");
      list.add("manager");
      result = list.toArray(new String[list.size()]);
      _parameterNames_xjal = result;
    }
    return result;
  }

  /**
   * Lazily filled cache for getParameterNames; it stays null until the first call.
   */
  @AnyLogicInternalCodegenAPI
  private static String[] _parameterNames_xjal  ;


  /**
   * Maps a parameter name to its field and defers other names to the superclass. The cast to T is
   * unchecked, so asking for the wrong type fails where the caller assigns the result, not inside
   * this method.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public <T> T getParameter(String name) {
    switch (name)  {
      case "runData"  : {
        return (T)( runData);
      }
      case "manager"  : {
        return (T)( manager);
      }
      default : {
        return super.getParameter(name);
      }
    }
  }

  /**
   * With callOnChange the value goes through the setter, which ignores an identical reference and
   * runs the change hooks; without it the field is overwritten with no callbacks. Returns true for
   * the two own names and hands other names to the superclass. A value of the wrong type throws
   * ClassCastException at the cast.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public boolean setParameter(String name, Object value, boolean callOnChange) {
    switch (name)  {
      case "runData"  : {
        if (callOnChange)
        {
          set_runData((ModelRun)value);
        }
        else
        {
          runData = (ModelRun)value;
        }
        return true;
      }
      case "manager"  : {
        if (callOnChange)
        {
          set_manager((IALXManager)value);
        }
        else
        {
          manager = (IALXManager)value;
        }
        return true;
      }
      default : {
        return super.setParameter(name, value, callOnChange);
      }
    }
  }

  /**
   * Lets the superclass reset its own parameters first, then sets both of these to their defaults,
   * which are null.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void setParametersToDefaultValues() {
    super.setParametersToDefaultValues();
    
    runData  =  _runData_DefaultValue_xjal();
    manager  =  _manager_DefaultValue_xjal();
  }

  @AnyLogicInternalCodegenAPI
  public ModelRun _runData_DefaultValue_xjal() {
    Main self = this;
    
    return null /*!!! Default value not set.*/ ;
  }

  /**
   * Compares by reference, so assigning the same object is a no-op with no callbacks. Otherwise it
   * stores the new value, passes the replaced value to the per-parameter hook and then calls the
   * generic onChange, in that order.
   */
  public void set_runData(ModelRun value) {
    if (value == runData)
    {
      return;
    }
    
    ModelRun oldValue = runData;
    runData = value;
    onChange_runData_xjal(oldValue);
    onChange();
  }

  

  protected void onChange_runData() {
    onChange_runData_xjal(runData);
  }

  /**
   * Empty hook that receives the replaced runData value; override it to react to a change made
   * through set_runData.
   */
  @AnyLogicInternalCodegenAPI
  protected void onChange_runData_xjal(ModelRun oldValue) {
  }

  @AnyLogicInternalCodegenAPI
  public IALXManager _manager_DefaultValue_xjal() {
    Main self = this;
    
    return null /*!!! Default value not set.*/ ;
  }

  /**
   * Same reference-equality guard and callback order as set_runData, applied to the manager
   * parameter.
   */
  public void set_manager(IALXManager value) {
    if (value == manager)
    {
      return;
    }
    
    IALXManager oldValue = manager;
    manager = value;
    onChange_manager_xjal(oldValue);
    onChange();
  }

  

  protected void onChange_manager() {
    onChange_manager_xjal(manager);
  }

  /**
   * Empty hook that receives the replaced manager value when set_manager changes it.
   */
  @AnyLogicInternalCodegenAPI
  protected void onChange_manager_xjal(IALXManager oldValue) {
  }



  /**
   * Static and shared by all instances. getStatsUpdateFrequency returns DAY directly rather than
   * reading this field, so changing it does not change what that method reports.
   */
  public static com.anylogic.engine.TimeUnits statsUpdateFrequency = DAY;

  /**
   * Copied from runData during creation. initStatistics reads its products, and both register
   * methods pass it to each statistics agent they initialise.
   */
  public Scenario scenario;

  /**
   * Also copied from runData during creation and cleared in onDestroy. The register methods and
   * on_ALXEvent_xjal call runData.getStatisticsContainer() again instead of using this field.
   */
  public IContainer statisticsContainer;

  /**
   * Static switch shared by all instances; when false, updateGIS and setMapSize do nothing.
   */
  public static boolean useGIS = true;

  private double _datasetUpdateTime_xjal() {
    return time();
  }

  /**
   * Cyclic timeout whose schedule comes from getModeOf, getFirstOccurrenceTime and
   * evaluateTimeoutOf, and whose action is the timeStep branch of executeActionOf.
   */
  public com.anylogic.engine.EventTimeout timeStep = new com.anylogic.engine.EventTimeout(this);

  /**
   * One-shot timeout at time zero whose action calls manager.init.
   */
  public com.anylogic.engine.EventTimeout init = new com.anylogic.engine.EventTimeout(this);

  @AnyLogicInternalCodegenAPI
  protected static final int _STATECHART_COUNT_xjal = 0;

  /**
   * Identifies the two timeouts by reference, so only these exact field instances get their names
   * here; any other timeout is named by the superclass.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public String getNameOf(EventTimeout e) {
    if (e == timeStep) {
      return "timeStep";
    }
    if (e == init) {
      return "init";
    }
    
    return super.getNameOf(e);
  }

  /**
   * timeStep repeats after each firing, while init fires a single time.
   */
  @Override
  public EventTimeout.Mode getModeOf(EventTimeout e) {
    if (e == timeStep) {
      return EVENT_TIMEOUT_MODE_CYCLIC;
    }
    if (e == init) {
      return EVENT_TIMEOUT_MODE_ONCE;
    }
    
    return super.getModeOf(e);
  }
  
  /**
   * The first timeStep fires 1 ms after start, and init fires at exactly time zero. init therefore
   * always runs before the first timeStep, and the two never share a timestamp.
   */
  @Override
  public double getFirstOccurrenceTime(EventTimeout e) {
    if (e == timeStep) {
      double t = 1;
      t = toModelTime(t, MILLISECOND);
      return t;
    }
    if (e == init) {
      double t = 0;
      t = toModelTime(t, DAY);
      return t;
    }
    
    return super.getFirstOccurrenceTime(e);
  }
  
  /**
   * After each firing timeStep comes back one day later. Its first firing calls restartTo, which
   * moves the schedule onto a midnight boundary, and later firings keep the daily period.
   */
  @Override
  public double evaluateTimeoutOf(EventTimeout e) {
    if (e == timeStep) {
      double t = 1;
      t = toModelTime(t, DAY);
      return t;
    }
    
    return super.evaluateTimeoutOf(e);
  }
  
  /**
   * Dispatches on which timeout fired; any timeout other than these two goes to the superclass.
   */
  @Override
  public void executeActionOf(EventTimeout e) {
    if (e == timeStep) {
      EventTimeout self = e;
      
      // On the first step, realign the cyclic event to the next midnight
      if (time() < 1E-4) {
          // Example: if the model starts at 08:30, the first step fires 1 ms later and next
          // becomes the following day with hour, minute and second zeroed, keeping the sub-second
          // part of now. A start exactly at midnight also moves a full day ahead, because plusDays
          // runs before the time fields are cleared.
          LocalDateTime now = DateUtils.DateToLocalDateTime(date());
          LocalDateTime next = now.plusDays(1).withHour(0).withMinute(0).withSecond(0);
          Date nextDate = DateUtils.LocalDateTimeToDate(next);
          self.restartTo(nextDate);
      }
      // Runs on every firing, including the first. On that first firing the realignment above only
      // changes when the later firings happen.
      ALX.timeStep();
      
      return;
    }
    if (e == init) {
      EventTimeout self = e;
      traceln("init started");
      // Hands this agent and a null second argument to the manager. If manager was never set, this
      // line throws NullPointerException.
      manager.init(this, null);
      traceln("init ended");
      
      return;
    }
    
    super.executeActionOf(e);
  }

  /**
   * Dynamic event that carries a TimePeriod and, when it fires, calls the owning Main's
   * on_PeriodStart_xjal. Constructors taking dt count from the current time, those with absolute
   * true treat t as a model time, and the TimeUnits forms read the value in those units.
   */
  public static class PeriodStart extends com.anylogic.engine.DynamicEvent {
    public TimePeriod period ;

    public PeriodStart(Main ao, double dt, TimePeriod period) {
      this(ao, dt, false, period);
    }

    public PeriodStart(Main ao, double dt, TimeUnits units, TimePeriod period) {
      this(ao, dt, units, false, period);
    }

    public PeriodStart(Main ao, double t, boolean absolute, TimePeriod period) {
      super(ao, t, absolute);
      this.period = period;
    }

    public PeriodStart(Main ao, double t, TimeUnits units, boolean absolute, TimePeriod period) {
      super(ao, t, units, absolute);
      this.period = period;
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void execute() {
      // The superclass runs first, then the owner is cast back to Main. Every constructor takes a
      // Main as the owner, so the cast holds.
      super.execute();
      ((Main)getAgent()).on_PeriodStart_xjal(period);
    }

    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -6338673719680568166L;
  }

  /**
   * Creates a PeriodStart set to fire dt model-time units after the current time.
   */
  public PeriodStart create_PeriodStart(double dt, TimePeriod period) {
    return new PeriodStart(this, dt, period);
  }

  public Main.PeriodStart create_PeriodStart(double dt, TimeUnits units, TimePeriod period)  {
    return new PeriodStart(this, dt, units, period);
  }

  /**
   * Here t is an absolute model time rather than a delay from now.
   */
  @AnyLogicInternalAPI
  public Main.PeriodStart create_PeriodStart_absoluteTime_xjal(double t, TimePeriod period) {
    return new PeriodStart(this, t, true, period);
  }

  /**
   * Forwards the period to the manager returned by the static IALXManager.get(), not to the
   * manager parameter of this agent.
   */
  @AnyLogicInternalCodegenAPI
  public void on_PeriodStart_xjal(TimePeriod period) {
    IALXManager.get().periodStart(period);
  }

  /**
   * Mirror of PeriodStart for the end of a period. It follows the same constructor rules and
   * dispatches to on_PeriodEnd_xjal.
   */
  public static class PeriodEnd extends com.anylogic.engine.DynamicEvent {
    public TimePeriod period ;

    public PeriodEnd(Main ao, double dt, TimePeriod period) {
      this(ao, dt, false, period);
    }

    public PeriodEnd(Main ao, double dt, TimeUnits units, TimePeriod period) {
      this(ao, dt, units, false, period);
    }

    public PeriodEnd(Main ao, double t, boolean absolute, TimePeriod period) {
      super(ao, t, absolute);
      this.period = period;
    }

    public PeriodEnd(Main ao, double t, TimeUnits units, boolean absolute, TimePeriod period) {
      super(ao, t, units, absolute);
      this.period = period;
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void execute() {
      super.execute();
      ((Main)getAgent()).on_PeriodEnd_xjal(period);
    }

    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -6338673719680568166L;
  }

  public PeriodEnd create_PeriodEnd(double dt, TimePeriod period) {
    return new PeriodEnd(this, dt, period);
  }

  public Main.PeriodEnd create_PeriodEnd(double dt, TimeUnits units, TimePeriod period)  {
    return new PeriodEnd(this, dt, units, period);
  }

  @AnyLogicInternalAPI
  public Main.PeriodEnd create_PeriodEnd_absoluteTime_xjal(double t, TimePeriod period) {
    return new PeriodEnd(this, t, true, period);
  }

  /**
   * Like on_PeriodStart_xjal, this goes through IALXManager.get() rather than the manager field.
   */
  @AnyLogicInternalCodegenAPI
  public void on_PeriodEnd_xjal(TimePeriod period) {
    IALXManager.get().periodEnd(period);
  }

  /**
   * Dynamic event that carries a simulation Event and dispatches it to on_ALXEvent_xjal when it
   * fires.
   */
  public static class ALXEvent extends com.anylogic.engine.DynamicEvent {
    public Event event ;

    public ALXEvent(Main ao, double dt, Event event) {
      this(ao, dt, false, event);
    }

    public ALXEvent(Main ao, double dt, TimeUnits units, Event event) {
      this(ao, dt, units, false, event);
    }

    public ALXEvent(Main ao, double t, boolean absolute, Event event) {
      super(ao, t, absolute);
      this.event = event;
    }

    public ALXEvent(Main ao, double t, TimeUnits units, boolean absolute, Event event) {
      super(ao, t, units, absolute);
      this.event = event;
    }

    @Override
    @AnyLogicInternalCodegenAPI
    public void execute() {
      super.execute();
      ((Main)getAgent()).on_ALXEvent_xjal(event);
    }

    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -6338673719680568162L;
  }

  public ALXEvent create_ALXEvent(double dt, Event event) {
    return new ALXEvent(this, dt, event);
  }

  public Main.ALXEvent create_ALXEvent(double dt, TimeUnits units, Event event)  {
    return new ALXEvent(this, dt, units, event);
  }

  @AnyLogicInternalAPI
  public Main.ALXEvent create_ALXEvent_absoluteTime_xjal(double t, Event event) {
    return new ALXEvent(this, t, true, event);
  }

  /**
   * Logs before acting. It builds a row from the event, the current calendar date and the
   * statistics container's time, appends that row to the custom table named like eventsTable's
   * annotation, and only then asks the manager to trigger the event. If building or adding the row
   * throws, the event is not triggered.
   */
  @AnyLogicInternalCodegenAPI
  public void on_ALXEvent_xjal(Event event) {
    var row = Utils.getEventRow(event, date(), runData.getStatisticsContainer().time());
    ALX.statistics().addCustomTableRow("i18n-StatisticsNames_Events_Table", row);
    IALXManager.get().triggerEvent(event);
  }

  /**
   * Built once from Main.class and shared by all instances.
   */
  @AnyLogicInternalCodegenAPI
  private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Main.class);

  @AnyLogicInternalCodegenAPI
  public Map<String, IElementDescriptor> getElementDesciptors() {
    return elementDesciptors_xjal;
  }

  /**
   * One past the highest shape id listed below; the ids run from 1 to 21.
   */
  protected static final int _SHAPE_NEXT_ID_xjal = 22;

  public boolean isPublicPresentationDefined() {
    return true;
  }

  /**
   * Only the inspect agent's embedded presentation is forced visible; every other agent follows
   * the superclass rule.
   */
  @Override
  public boolean isEmbeddedAgentPresentationVisible(com.anylogic.engine.Agent a) {
    if (a == inspect) {
      return true;
    }
    
    return super.isEmbeddedAgentPresentationVisible(a);
  }

  /**
   * Of the rounded rectangles and texts declared from here on, only roundRectangle and dateTime
   * stay visible; _createPersistentElementsBP0_xjal hides the rest right after building them.
   */
  protected com.anylogic.engine.presentation.ShapeRoundedRectangle roundRectangle1;

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle1_Fill_Color = new Color(-67342, true);

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle1_Line_Color = new Color(-1014239, true);

  /**
   * Created in instantiatePersistentElements_xjal and made the agent's space in doCreate.
   * getGISMap returns it, and onDestroy destroys it.
   */
  protected com.anylogic.engine.presentation.ShapeGISMap gisMap;

  protected com.anylogic.engine.presentation.ShapeText text10;

  @AnyLogicInternalCodegenAPI
  protected static final Font _text10_Font = new Font("SansSerif", Font.PLAIN, 20);

  @AnyLogicInternalCodegenAPI
  protected static final Color _text10_Color = new Color(-2937328, true);

  protected com.anylogic.engine.presentation.ShapeRoundedRectangle roundRectangle;

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle_Fill_Color = new Color(-12828854, true);

  /**
   * Label whose text is recomputed by _dateTime_SetDynamicParams_xjal on each presentation update.
   */
  protected com.anylogic.engine.presentation.ShapeText dateTime;

  @AnyLogicInternalCodegenAPI
  protected static final Font _dateTime_Font = new Font("Tahoma", Font.BOLD, 12);

  // Formats the current model date, zero-padding a single-digit hour
  private void _dateTime_SetDynamicParams_xjal(ShapeText shape) {
    // The look-behind needs whitespace before the digit and the look-ahead needs a colon after it.
    // In '... 9:05' the hour becomes '09:05', while in '10:05' neither digit of the hour matches
    // and the minutes never match because no colon follows them.
    shape.setText(UserAwareFormatters.format(date()).replaceAll("(?<=\\s)(\\d{1})(?=:)","0$1"));
  }

  protected com.anylogic.engine.presentation.ShapeEmbeddedObjectPresentation inspect_presentation;

  protected com.anylogic.engine.presentation.ShapeAgentPopulationGroup locations_presentation;

  protected com.anylogic.engine.presentation.ShapeRoundedRectangle roundRectangle2;

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle2_Fill_Color = new Color(-1014239, true);

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle2_Line_Color = new Color(-1014239, true);

  protected com.anylogic.engine.presentation.ShapeText text;

  @AnyLogicInternalCodegenAPI
  protected static final Font _text_Font = new Font("Tahoma", Font.BOLD, 22);

  protected com.anylogic.engine.presentation.ShapeRoundedRectangle roundRectangle3;

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle3_Fill_Color = new Color(-67342, true);

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle3_Line_Color = new Color(-1014239, true);

  protected com.anylogic.engine.presentation.ShapeRoundedRectangle roundRectangle4;

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle4_Fill_Color = new Color(-1014239, true);

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle4_Line_Color = new Color(-1014239, true);

  protected com.anylogic.engine.presentation.ShapeText text1;

  /**
   * Shares the same Font instance as the 'Statistics' heading; text2, text3 and text4 do the same.
   */
  @AnyLogicInternalCodegenAPI
  protected static final Font _text1_Font = _text_Font;

  protected com.anylogic.engine.presentation.ShapeRoundedRectangle roundRectangle5;

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle5_Fill_Color = new Color(-67342, true);

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle5_Line_Color = new Color(-1014239, true);

  protected com.anylogic.engine.presentation.ShapeRoundedRectangle roundRectangle6;

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle6_Fill_Color = new Color(-1014239, true);

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle6_Line_Color = new Color(-1014239, true);

  protected com.anylogic.engine.presentation.ShapeText text2;

  @AnyLogicInternalCodegenAPI
  protected static final Font _text2_Font = _text_Font;

  protected com.anylogic.engine.presentation.ShapeRoundedRectangle roundRectangle9;

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle9_Fill_Color = new Color(-67342, true);

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle9_Line_Color = new Color(-1014239, true);

  protected com.anylogic.engine.presentation.ShapeRoundedRectangle roundRectangle7;

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle7_Fill_Color = new Color(-1014239, true);

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle7_Line_Color = new Color(-1014239, true);

  protected com.anylogic.engine.presentation.ShapeText text3;

  @AnyLogicInternalCodegenAPI
  protected static final Font _text3_Font = _text_Font;

  protected com.anylogic.engine.presentation.ShapeRoundedRectangle roundRectangle10;

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle10_Fill_Color = new Color(-67342, true);

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle10_Line_Color = new Color(-1014239, true);

  protected com.anylogic.engine.presentation.ShapeRoundedRectangle roundRectangle8;

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle8_Fill_Color = new Color(-1014239, true);

  @AnyLogicInternalCodegenAPI
  protected static final Color _roundRectangle8_Line_Color = new Color(-1014239, true);

  protected com.anylogic.engine.presentation.ShapeText text4;

  @AnyLogicInternalCodegenAPI
  protected static final Font _text4_Font = _text_Font;

  /**
   * Shape ids in the same order in which _initialize_level_xjal hands the shapes to the level.
   */
  protected static final int _roundRectangle1 = 1;

  protected static final int _gisMap = 2;

  protected static final int _text10 = 3;

  protected static final int _roundRectangle = 4;

  protected static final int _dateTime = 5;

  protected static final int _inspect_presentation = 6;

  protected static final int _locations_presentation = 7;

  protected static final int _roundRectangle2 = 8;

  protected static final int _text = 9;

  protected static final int _roundRectangle3 = 10;

  protected static final int _roundRectangle4 = 11;

  protected static final int _text1 = 12;

  protected static final int _roundRectangle5 = 13;

  protected static final int _roundRectangle6 = 14;

  protected static final int _text2 = 15;

  protected static final int _roundRectangle9 = 16;

  protected static final int _roundRectangle7 = 17;

  protected static final int _text3 = 18;

  protected static final int _roundRectangle10 = 19;

  protected static final int _roundRectangle8 = 20;

  protected static final int _text4 = 21;

  /**
   * Single view area covering the same 1500 by 900 region as the GIS map.
   */
  public ViewArea _origin_VA = new ViewArea(this,"[Origin]",0.0,0.0,1500.0,900.0);

  /**
   * Adds this class's one view area when output is non-null but counts it either way, so a null
   * output only returns the total count.
   */
  @AnyLogicInternalCodegenAPI
  @Override
  public int getViewAreas(Map<String, ViewArea> output) {
    if (output != null) {
      output.put("_origin_VA", _origin_VA);
    }
    return 1 + super.getViewAreas(output);
  }

  /**
   * Registers all 21 shapes with the level in id order. gisMap and the static shapes come from the
   * constructor, and inspect_presentation and locations_presentation from
   * _createPersistentElementsAP0_xjal, which doCreate calls just before this.
   */
  @AnyLogicInternalCodegenAPI
  private void _initialize_level_xjal() {
    level.addAll(new LevelElement[]{roundRectangle1, gisMap, text10, roundRectangle, dateTime, inspect_presentation, locations_presentation, roundRectangle2, text, roundRectangle3, roundRectangle4, text1, roundRectangle5, roundRectangle6, text2, roundRectangle9, roundRectangle7, text3, roundRectangle10, roundRectangle8, text4});
  }

  private Level[] _getLevels_xjal;

  public Level[] getLevels() {
    return _getLevels_xjal;
  }

  protected Level level;

  protected ShapeTopLevelPresentationGroup presentation;

  protected ShapeModelElementsGroup icon;

  /**
   * Builds the shape shown for one location agent. The index is not used, and every shape gets the
   * same fixed placement values that are also passed to the map's constructor.
   */
  @AnyLogicInternalCodegenAPI
  protected ShapeEmbeddedObjectPresentation _locations_presentation_createShapeWithStaticProperties_xjal(com.anylogic.engine.Agent a, int index) {
    ShapeEmbeddedObjectPresentation shape;
    shape = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 12.405554539580345,15.141704755107714,0.0,0.0, false, true, a);
    return  shape;
  }

  /**
   * Runs in doCreate. It creates the inspect placeholder with no agent attached yet, and a
   * population group over locations whose per-agent shapes come from the method above.
   */
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsAP0_xjal() {
    inspect_presentation = new ShapeEmbeddedObjectPresentation(this, SHAPE_DRAW_2D3D, true, 0.0,0.0,0.0,0.0, false, true, null);
    locations_presentation = new ShapeAgentPopulationGroup(this, SHAPE_DRAW_2D3D, true, locations){
          
                    @AnyLogicInternalCodegenAPI
          private static final long serialVersionUID = -6338674016855395894L;
          public ShapeEmbeddedObjectPresentation createShapeWithStaticProperties_xjal(com.anylogic.engine.Agent a, int index) {
            ShapeEmbeddedObjectPresentation e = _locations_presentation_createShapeWithStaticProperties_xjal(a,index);
            return  e;
          }
        };
  }

  /**
   * Attaches the inspect agent to its placeholder. doCreate calls this last, after inspect has
   * been created as embedded.
   */
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBS0_xjal() {
                    inspect_presentation.setEmbeddedObject_xjal(inspect);
  }

  /**
   * Creates the static rectangles and labels. Every one except roundRectangle and dateTime is
   * hidden immediately after construction.
   */
  @AnyLogicInternalCodegenAPI
  private void _createPersistentElementsBP0_xjal() {
    roundRectangle1 = new ShapeRoundedRectangle(true, -1020.149,100,0.0,_roundRectangle1_Line_Color,_roundRectangle1_Fill_Color, 969.2466575641795,240,4.0,1.0, LINE_STYLE_SOLID);
    roundRectangle1.setVisible(false);
    text10 = new ShapeText(SHAPE_DRAW_2D, false,-240,550,0.0,0.0,_text10_Color, "GIS",_text10_Font,ALIGNMENT_LEFT);
    text10.setVisible(false);
    // Dark box whose 133-unit width starting at x 1349 puts its middle at 1415.5, where dateTime
    // is centred at 1415.
    roundRectangle = new ShapeRoundedRectangle(true, 1349,18,0.0, null, _roundRectangle_Fill_Color, 133,32,4.0,0.0, LINE_STYLE_SOLID);
    // The anonymous subclass refreshes the text before the base update, so each redraw shows the
    // current model date.
    dateTime = new ShapeText(SHAPE_DRAW_2D, true,1415,27,0.0,0.0, ColorConstants.white, "",_dateTime_Font,ALIGNMENT_CENTER) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338674015786192690L;
      @Override
      public void updateDynamicProperties() {
        _dateTime_SetDynamicParams_xjal(this);
        super.updateDynamicProperties();
      }
    };
    roundRectangle2 = new ShapeRoundedRectangle(true, -1020.149,50,0.0,_roundRectangle2_Line_Color,_roundRectangle2_Fill_Color, 969.2466575641795,60,4.0,1.0, LINE_STYLE_SOLID);
    roundRectangle2.setVisible(false);
    text = new ShapeText(SHAPE_DRAW_2D, true,-604.757,70,0.0,0.0, ColorConstants.white, "Statistics",_text_Font,ALIGNMENT_LEFT);
    text.setVisible(false);
    roundRectangle3 = new ShapeRoundedRectangle(true, -300,440,0.0,_roundRectangle3_Line_Color,_roundRectangle3_Fill_Color, 250.595,160,4.0,1.0, LINE_STYLE_SOLID);
    roundRectangle3.setVisible(false);
    roundRectangle4 = new ShapeRoundedRectangle(true, -300,390,0.0,_roundRectangle4_Line_Color,_roundRectangle4_Fill_Color, 250.595,60,4.0,1.0, LINE_STYLE_SOLID);
    roundRectangle4.setVisible(false);
    text1 = new ShapeText(SHAPE_DRAW_2D, true,-193,411,0.0,0.0, ColorConstants.white, "GIS",_text1_Font,ALIGNMENT_LEFT);
    text1.setVisible(false);
    roundRectangle5 = new ShapeRoundedRectangle(true, -590,440,0.0,_roundRectangle5_Line_Color,_roundRectangle5_Fill_Color, 270,160,4.0,1.0, LINE_STYLE_SOLID);
    roundRectangle5.setVisible(false);
    roundRectangle6 = new ShapeRoundedRectangle(true, -590,390,0.0,_roundRectangle6_Line_Color,_roundRectangle6_Fill_Color, 270,60,4.0,1.0, LINE_STYLE_SOLID);
    roundRectangle6.setVisible(false);
    text2 = new ShapeText(SHAPE_DRAW_2D, true,-528,411,0.0,0.0, ColorConstants.white, "Initialization",_text2_Font,ALIGNMENT_LEFT);
    text2.setVisible(false);
    roundRectangle9 = new ShapeRoundedRectangle(true, -750,440,0.0,_roundRectangle9_Line_Color,_roundRectangle9_Fill_Color, 140,160,4.0,1.0, LINE_STYLE_SOLID);
    roundRectangle9.setVisible(false);
    roundRectangle7 = new ShapeRoundedRectangle(true, -750,390,0.0,_roundRectangle7_Line_Color,_roundRectangle7_Fill_Color, 140,60,4.0,1.0, LINE_STYLE_SOLID);
    roundRectangle7.setVisible(false);
    text3 = new ShapeText(SHAPE_DRAW_2D, true,-725,410,0.0,0.0, ColorConstants.white, "Dynamic",_text3_Font,ALIGNMENT_LEFT);
    text3.setVisible(false);
    roundRectangle10 = new ShapeRoundedRectangle(true, -190,700,0.0,_roundRectangle10_Line_Color,_roundRectangle10_Fill_Color, 140,160,4.0,1.0, LINE_STYLE_SOLID);
    roundRectangle10.setVisible(false);
    roundRectangle8 = new ShapeRoundedRectangle(true, -190,650,0.0,_roundRectangle8_Line_Color,_roundRectangle8_Fill_Color, 140,60,4.0,1.0, LINE_STYLE_SOLID);
    roundRectangle8.setVisible(false);
    text4 = new ShapeText(SHAPE_DRAW_2D, true,-135,670,0.0,0.0, ColorConstants.white, "UI",_text4_Font,ALIGNMENT_LEFT);
    text4.setVisible(false);
  }

  /**
   * Builds the map before the level and the static shapes, so that doCreate can later hand gisMap
   * to setupSpace. The static routeProvider is read here, once.
   */
  @AnyLogicInternalCodegenAPI
  private void instantiatePersistentElements_xjal() {
    gisMap = new ShapeGISMap(this, SHAPE_DRAW_2D, true, 0.0, 0.0, 1500.0, 900.0,
                  "/zalmeno/",
                                        new ShapeGISMap.Layer[]{},                    12.405554539580345,15.141704755107714, 0.00000001,
        ColorConstants.silver, ColorConstants.white,
                    true, TileURLProviderType.ANYLOGIC, routeProvider, 30562, false);

    // This level is the only entry returned by getLevels.
    level = new com.anylogic.engine.markup.Level(this,"level", SHAPE_DRAW_2D3D, 0.0, true, true);
    _getLevels_xjal = new Level[]{level};
    _createPersistentElementsBP0_xjal();

  }

  @AnyLogicInternalCodegenAPI
  public ShapeTopLevelPresentationGroup getPresentationShape(){
    return presentation;
  }

  @AnyLogicInternalCodegenAPI
  public ShapeModelElementsGroup getModelElementsShape(){
    return icon;
  }

  /**
   * Engine constructor. It builds every embedded agent and shape immediately, while runData and
   * manager are not set yet.
   */
  public Main(com.anylogic.engine.Engine _engine, com.anylogic.engine.Agent _owner, com.anylogic.engine.AgentList<? extends Main> _ownerPopulation) {
    super(_engine, _owner, _ownerPopulation);
    instantiateBaseStructureThis_xjal();
  }

  @Override
  @AnyLogicInternalCodegenAPI
  public void onOwnerChanged_xjal() {
    super.onOwnerChanged_xjal();
    setupReferences_xjal();
  }

  /**
   * Builds the superclass structure first, then this class's part.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void instantiateBaseStructure_xjal() {
    super.instantiateBaseStructure_xjal();
    instantiateBaseStructureThis_xjal();
  }

  /**
   * Only instantiates the embedded agents; their parameters, creation and start happen later in
   * doCreate and doStart. The map and shapes are built after the agents.
   */
  @AnyLogicInternalCodegenAPI
  private void instantiateBaseStructureThis_xjal() {
    productVolumes_xjal = instantiate_productVolumes_xjal_xjal();
    productCosts_xjal = instantiate_productCosts_xjal_xjal();
    productPrices_xjal = instantiate_productPrices_xjal_xjal();
    vehicleVolumes_xjal = instantiate_vehicleVolumes_xjal_xjal();
    cash = instantiate_cash_xjal();
    interests = instantiate_interests_xjal();
    accountPayable = instantiate_accountPayable_xjal();
    loan = instantiate_loan_xjal();
    accountReceivable = instantiate_accountReceivable_xjal();
    eventsTable = instantiate_eventsTable_xjal();
    totalInterestsPaid = instantiate_totalInterestsPaid_xjal();
    shipmentScheduleTable = instantiate_shipmentScheduleTable_xjal();
    shipmentsTable = instantiate_shipmentsTable_xjal();
    ordersTable = instantiate_ordersTable_xjal();
    inspect = instantiate_inspect_xjal();
    productionOrdersTable = instantiate_productionOrdersTable_xjal();
    productionOrdersScheduleTable = instantiate_productionOrdersScheduleTable_xjal();
    productionLinesTable = instantiate_productionLinesTable_xjal();
    instantiatePersistentElements_xjal();
    setupReferences_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void setupReferences_xjal() {

  }

  /**
   * Builds no structure, so the embedded agent and shape fields stay null until
   * instantiateBaseStructure_xjal runs.
   */
  public Main() {
  }

  /**
   * Flags the parameters as set before storing them. Like the no-argument constructor, it builds
   * no structure.
   */
  public Main(ModelRun runData, IALXManager manager) {
    markParametersAreSet();
    this.runData = runData;
    this.manager = manager;
  }

  @AnyLogicInternalCodegenAPI
  private void instantiatePopulations_xjal() {
  }

  /**
   * Order matters here. Plain variables read runData first, then the level and presentation are
   * built, the map becomes the agent's space, each embedded agent gets its parameters and is
   * created, and inspect is attached to its shape only after it exists.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void doCreate() {
    super.doCreate();
    instantiatePopulations_xjal();
    setupPlainVariables_Main_xjal();
    // Fetches the root's 'UsdCollections' custom object and supplies an empty LinkedHashMap as the
    // factory.
    Map<String, Set<?>> usdMapping = getRootAgent().ext(ExtRootModelAgent.class).getCustomObject("UsdCollections",() -> new LinkedHashMap<>());

    _createPersistentElementsAP0_xjal();
    _initialize_level_xjal();
    level.initialize();
    presentation = new ShapeTopLevelPresentationGroup(this,true,0.0,0.0,0.0,0.0, new Object[]{level});
    instantiatePopulations_xjal();
    icon = new ShapeModelElementsGroup(this, (ModelElementDescriptorUtils[]) getElementProperty("zalmeno.Main.icon","modelElementDescriptors"));
    icon.setIconOffsets(0.0,0.0);

    // The GIS map becomes this agent's space before any embedded agent is created.
    setupSpace(gisMap);
    disableSteps();
    setNetworkUserDefined();

            setupParameters_productVolumes_xjal_xjal(productVolumes_xjal, null);            doBeforeCreate_productVolumes_xjal_xjal(productVolumes_xjal, null);        productVolumes_xjal.createAsEmbedded();
            setupParameters_productCosts_xjal_xjal(productCosts_xjal, null);            doBeforeCreate_productCosts_xjal_xjal(productCosts_xjal, null);        productCosts_xjal.createAsEmbedded();
            setupParameters_productPrices_xjal_xjal(productPrices_xjal, null);            doBeforeCreate_productPrices_xjal_xjal(productPrices_xjal, null);        productPrices_xjal.createAsEmbedded();
            setupParameters_vehicleVolumes_xjal_xjal(vehicleVolumes_xjal, null);            doBeforeCreate_vehicleVolumes_xjal_xjal(vehicleVolumes_xjal, null);        vehicleVolumes_xjal.createAsEmbedded();
            setupParameters_cash_xjal(cash, null);            doBeforeCreate_cash_xjal(cash, null);        cash.createAsEmbedded();
            setupParameters_interests_xjal(interests, null);            doBeforeCreate_interests_xjal(interests, null);        interests.createAsEmbedded();
            setupParameters_accountPayable_xjal(accountPayable, null);            doBeforeCreate_accountPayable_xjal(accountPayable, null);        accountPayable.createAsEmbedded();
            setupParameters_loan_xjal(loan, null);            doBeforeCreate_loan_xjal(loan, null);        loan.createAsEmbedded();
            setupParameters_accountReceivable_xjal(accountReceivable, null);            doBeforeCreate_accountReceivable_xjal(accountReceivable, null);        accountReceivable.createAsEmbedded();
            setupParameters_eventsTable_xjal(eventsTable, null);            doBeforeCreate_eventsTable_xjal(eventsTable, null);        eventsTable.createAsEmbedded();
            setupParameters_totalInterestsPaid_xjal(totalInterestsPaid, null);            doBeforeCreate_totalInterestsPaid_xjal(totalInterestsPaid, null);        totalInterestsPaid.createAsEmbedded();
            setupParameters_shipmentScheduleTable_xjal(shipmentScheduleTable, null);            doBeforeCreate_shipmentScheduleTable_xjal(shipmentScheduleTable, null);        shipmentScheduleTable.createAsEmbedded();
            setupParameters_shipmentsTable_xjal(shipmentsTable, null);            doBeforeCreate_shipmentsTable_xjal(shipmentsTable, null);        shipmentsTable.createAsEmbedded();
            setupParameters_ordersTable_xjal(ordersTable, null);            doBeforeCreate_ordersTable_xjal(ordersTable, null);        ordersTable.createAsEmbedded();
            setupParameters_inspect_xjal(inspect, null);            doBeforeCreate_inspect_xjal(inspect, null);        inspect.createAsEmbedded();
            setupParameters_productionOrdersTable_xjal(productionOrdersTable, null);            doBeforeCreate_productionOrdersTable_xjal(productionOrdersTable, null);        productionOrdersTable.createAsEmbedded();
            setupParameters_productionOrdersScheduleTable_xjal(productionOrdersScheduleTable, null);            doBeforeCreate_productionOrdersScheduleTable_xjal(productionOrdersScheduleTable, null);        productionOrdersScheduleTable.createAsEmbedded();
            setupParameters_productionLinesTable_xjal(productionLinesTable, null);            doBeforeCreate_productionLinesTable_xjal(productionLinesTable, null);        productionLinesTable.createAsEmbedded();
              // Covers only the locations already in the population at creation time;
              // add_locations creates the points added later itself.
              for(int i=0;i<locations.size();i++) {
        PointOnMap a = locations.get(i);
        setupParameters_locations_xjal(a, i, null);        doBeforeCreate_locations_xjal(a, i, null);
          a.createAsEmbedded();
      }
  setupInitialConditions_xjal(Main.class);
  _createPersistentElementsBS0_xjal();
    }

  /**
   * Starting the two timeouts schedules them at the times from getFirstOccurrenceTime. The
   * embedded agents are then started, locations first and the rest in field order.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void doStart() {
    super.doStart();
     timeStep.start();     
     init.start();     
    for (com.anylogic.engine.Agent embeddedObject : locations) {
      embeddedObject.startAsEmbedded();
    }
    productVolumes_xjal.startAsEmbedded();
    productCosts_xjal.startAsEmbedded();
    productPrices_xjal.startAsEmbedded();
    vehicleVolumes_xjal.startAsEmbedded();
    cash.startAsEmbedded();
    interests.startAsEmbedded();
    accountPayable.startAsEmbedded();
    loan.startAsEmbedded();
    accountReceivable.startAsEmbedded();
    eventsTable.startAsEmbedded();
    totalInterestsPaid.startAsEmbedded();
    shipmentScheduleTable.startAsEmbedded();
    shipmentsTable.startAsEmbedded();
    ordersTable.startAsEmbedded();
    inspect.startAsEmbedded();
    productionOrdersTable.startAsEmbedded();
    productionOrdersScheduleTable.startAsEmbedded();
    productionLinesTable.startAsEmbedded();
  }

  /**
   * Seeds the product statistics once the agent has started.
   */
  @Override
  public void onStartup() {
    initStatistics();
  }

  @AnyLogicInternalCodegenAPI
  public void setupPlainVariables_xjal() {
    setupPlainVariables_Main_xjal();
  }

  /**
   * Throws NullPointerException if runData was not set. Both fields are read once and are not
   * refreshed when runData later changes.
   */
  @AnyLogicInternalCodegenAPI
  private void setupPlainVariables_Main_xjal() {
    scenario =  runData.getScenario();
    statisticsContainer =  runData.getStatisticsContainer();
  }

  /**
   * Starts from the superclass list, or from a new LinkedList when the superclass returns null. It
   * then appends each embedded agent and the locations population itself, not its members.
   */
  @SuppressWarnings("unused")
  @Override
  public List<Object> getEmbeddedObjects() {
    List<Object> list = super.getEmbeddedObjects();
    if (list == null) {
      list = new LinkedList<>();
    }
    list.add(productVolumes_xjal);
    list.add(productCosts_xjal);
    list.add(productPrices_xjal);
    list.add(locations);
    list.add(vehicleVolumes_xjal);
    list.add(cash);
    list.add(interests);
    list.add(accountPayable);
    list.add(loan);
    list.add(accountReceivable);
    list.add(eventsTable);
    list.add(totalInterestsPaid);
    list.add(shipmentScheduleTable);
    list.add(shipmentsTable);
    list.add(ordersTable);
    list.add(inspect);
    list.add(productionOrdersTable);
    list.add(productionOrdersScheduleTable);
    list.add(productionLinesTable);
    return list;
  }

  @Override
  public com.anylogic.engine.AgentList<? extends Main> getPopulation() {
    return super.getPopulation();
  }

  @Override
  public List<? extends Main> agentsInRange(double distance) {
    return super.agentsInRange(distance);
  }

  /**
   * This agent writes nothing to the database for any logging type.
   */
  @AnyLogicInternalCodegenAPI
  public boolean isLoggingToDB(LoggingType loggingType) {
    return false;
  }

  /**
   * The cyclic timeStep and all three dynamic event types are kept out of database logging. init
   * is not listed here, so it falls through to the superclass.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public boolean isLoggingToDB(EventOriginator e) {
    if (e == timeStep) {
      return false;
    }
    if (e instanceof PeriodStart) {
      return false;
    }
    if (e instanceof PeriodEnd) {
      return false;
    }
    if (e instanceof ALXEvent) {
      return false;
    }
    return super.isLoggingToDB(e);
  }

  /**
   * Tears down both timeouts and every embedded agent, then clears the run-context references,
   * destroys the map and calls the superclass last.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void onDestroy() {
    timeStep.onDestroy();
    init.onDestroy();
    productVolumes_xjal.onDestroy();
    productCosts_xjal.onDestroy();
    productPrices_xjal.onDestroy();
    for (com.anylogic.engine.Agent item : locations) {
      item.onDestroy();
    }
    vehicleVolumes_xjal.onDestroy();
    cash.onDestroy();
    interests.onDestroy();
    accountPayable.onDestroy();
    loan.onDestroy();
    accountReceivable.onDestroy();
    eventsTable.onDestroy();
    totalInterestsPaid.onDestroy();
    shipmentScheduleTable.onDestroy();
    shipmentsTable.onDestroy();
    ordersTable.onDestroy();
    inspect.onDestroy();
    productionOrdersTable.onDestroy();
    productionOrdersScheduleTable.onDestroy();
    productionLinesTable.onDestroy();
    scenario = null;
    manager = null;
    runData = null;
    statisticsContainer = null;
    gisMap.destroy();
    super.onDestroy();
  }

  /**
   * Unlike onDestroy, the superclass runs first here, followed by each embedded agent.
   */
  @Override
  @AnyLogicInternalCodegenAPI
  public void doFinish() {
    super.doFinish();
    productVolumes_xjal.doFinish();
    productCosts_xjal.doFinish();
    productPrices_xjal.doFinish();
    for (com.anylogic.engine.Agent item : locations) {
      item.doFinish();
    }
    vehicleVolumes_xjal.doFinish();
    cash.doFinish();
    interests.doFinish();
    accountPayable.doFinish();
    loan.doFinish();
    accountReceivable.doFinish();
    eventsTable.doFinish();
    totalInterestsPaid.doFinish();
    shipmentScheduleTable.doFinish();
    shipmentsTable.doFinish();
    ordersTable.doFinish();
    inspect.doFinish();
    productionOrdersTable.doFinish();
    productionOrdersScheduleTable.doFinish();
    productionLinesTable.doFinish();
  }

  @AnyLogicInternalCodegenAPI
  private static final long serialVersionUID = -6338673720754653990L;

  /**
   * Static and shared. The map reads it once, when it is built, so assigning it afterwards does
   * not reach a map that already exists.
   */
  @SuppressWarnings("FieldCanBeLocal")
  public static IGISRouteProvider routeProvider = null;

  @SuppressWarnings("FieldCanBeLocal")
  public static ITileURLProvider tileProvider = null;

  /**
   * registerStatisticsItem reads this annotation's name, and its keys index the values by product.
   * initStatistics adds 1.0 per product to this agent.
   */
  @ALXStatistics(
        name = "i18n-StatisticsNames_PRODUCT_VOLUMES",
        keys = {StatisticsKeys.PRODUCT},
        valueType = ValueType.Products,
        isVisible = false,
        excludeOwnerKey = true
  )
  public  StatisticsDataAgent productVolumes_xjal;

  /**
   * The anonymous subclass turns off database logging for this agent only.
   */
  protected  StatisticsDataAgent instantiate_productVolumes_xjal_xjal() {
    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338673719769697121L;
      @AnyLogicInternalCodegenAPI
      public boolean isLoggingToDB(LoggingType loggingType) {
        return false;
      }
    };
    return result;
  }

  
  private void setupParameters_productVolumes_xjal_xjal(StatisticsDataAgent self, TableInput tableInput) {
    
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_productVolumes_xjal_xjal(StatisticsDataAgent self, TableInput tableInput) {
  }

  

  /**
   * Money-valued and keyed by product; initStatistics fills it with each product's manufacturing
   * price.
   */
  @ALXStatistics(
    name = "i18n-StatisticsNames_PRODUCT_COSTS",
    keys = {StatisticsKeys.PRODUCT},
    valueType = ValueType.Money,
    isVisible = false,
    excludeOwnerKey = true
  )
  public  StatisticsDataAgent productCosts_xjal;

  protected  StatisticsDataAgent instantiate_productCosts_xjal_xjal() {
    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338673719769697126L;
      @AnyLogicInternalCodegenAPI
      public boolean isLoggingToDB(LoggingType loggingType) {
        return false;
      }
    };
    return result;
  }

  
  private void setupParameters_productCosts_xjal_xjal(StatisticsDataAgent self, TableInput tableInput) {
    
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_productCosts_xjal_xjal(StatisticsDataAgent self, TableInput tableInput) {
  }

  

  /**
   * Filled with each product's selling price by initStatistics; it shares its keys and value type
   * with productCosts_xjal.
   */
  @ALXStatistics(
    name = "i18n-StatisticsNames_PRODUCT_PRICES",
    keys = {StatisticsKeys.PRODUCT},
    valueType = ValueType.Money,
    isVisible = false,
    excludeOwnerKey = true
  )
  public  StatisticsDataAgent productPrices_xjal;

  protected  StatisticsDataAgent instantiate_productPrices_xjal_xjal() {
    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338673719769697125L;
      @AnyLogicInternalCodegenAPI
      public boolean isLoggingToDB(LoggingType loggingType) {
        return false;
      }
    };
    return result;
  }

  
  private void setupParameters_productPrices_xjal_xjal(StatisticsDataAgent self, TableInput tableInput) {
    
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_productPrices_xjal_xjal(StatisticsDataAgent self, TableInput tableInput) {
  }

  

  /**
   * Population of map points. updateGIS reads their latitudes and longitudes to fit the map.
   */
  @AnyLogicCustomProposalType(value = AnyLogicCustomProposalType.Label.POPULATION, customText = "PointOnMap")
  public _locations_Population locations = new _locations_Population(this);

  

  /**
   * Routes the population's engine callbacks to Main's locations methods, so agents it builds are
   * added and configured the same way as those from add_locations.
   */
  public class _locations_Population extends com.anylogic.engine.AgentArrayList<PointOnMap> {
    _locations_Population(com.anylogic.engine.Agent owner)  {
      super(owner);
    }
    
    @Override
    @AnyLogicInternalCodegenAPI
    public PointOnMap instantiateAgent(int index) {
      return instantiate_locations_xjal(index);
    }
    
    @Override
    @AnyLogicInternalCodegenAPI
    public void callSetupParameters(PointOnMap agent, int index, TableInput tableInput) {
      setupParameters_locations_xjal(agent, index, tableInput);
    }
    
    /**
     * Runs the before-create hook, then creates the agent.
     */
    @Override
    @AnyLogicInternalCodegenAPI
    public void callCreate(PointOnMap agent, int index, TableInput tableInput) {
      doBeforeCreate_locations_xjal(agent, index, tableInput);
      agent.create();
    }
    
    @AnyLogicInternalCodegenAPI
    public boolean isPresentationEnabled() {
      return true;
    }

    @AnyLogicInternalCodegenAPI
    private static final long serialVersionUID = -6338673719769767777L;
  }

  

  /**
   * Adds the new agent to locations itself, so callers must not add it again. The anonymous
   * subclass disables that agent's database logging.
   */
  protected  PointOnMap instantiate_locations_xjal(int index) {
    PointOnMap result = new PointOnMap(getEngine(), this, locations) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338673719769767777L;
      @AnyLogicInternalCodegenAPI
      @Override
      public boolean isLoggingToDB(LoggingType loggingType) {
        return false;
      }
    };
    
    locations._add(result);
    
    return result;
  }

  @AnyLogicInternalCodegenAPI
  private static final AgentAnimationSettings _productVolumes_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);

  @AnyLogicInternalCodegenAPI
  private static final AgentAnimationSettings _productCosts_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);

  @AnyLogicInternalCodegenAPI
  private static final AgentAnimationSettings _productPrices_xjal_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);

  @AnyLogicInternalCodegenAPI
  private static final AgentAnimationSettings _locations_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);

  @AnyLogicInternalCodegenAPI
  private static final AgentAnimationSettings _inspect_animationSettings_xjal = new AgentAnimationSettings(1000L, 1000000000L);

  /**
   * Only inspect gets a dedicated settings object; every other single agent uses the superclass's
   * settings.
   */
  @Override
  public AgentAnimationSettings getAnimationSettingsOf(com.anylogic.engine.Agent ao) {
    if (ao == inspect) {
      return _inspect_animationSettings_xjal;
    }
    
    return super.getAnimationSettingsOf(ao);
  }

  @Override
  public AgentAnimationSettings getAnimationSettingsOf(com.anylogic.engine.AgentList<?> aolist) {
    if (aolist == locations) {
      return _locations_animationSettings_xjal;
    }
    
    return super.getAnimationSettingsOf(aolist);
  }

  public PointOnMap locations(int index) {
    return locations.get(index);
  }

  /**
   * The new agent's index equals the old size, for example 3 when 3 points exist. It gets the
   * default location and is created and started before it is returned.
   */
  public PointOnMap add_locations() {
    int index = locations.size();
    PointOnMap result = instantiate_locations_xjal(index);
    locations.callSetupParameters(result, index);
    locations.callCreate(result, index);
    result.start();
    return result;
  }

  /**
   * Skips default parameter setup: it marks the parameters as set, stores the given location, then
   * creates and starts the agent. updateGIS is not called here, so the map keeps its current fit.
   */
  public PointOnMap add_locations(Location location) {
    int index = locations.size();
    PointOnMap result = instantiate_locations_xjal(index);
    result.markParametersAreSet();
    result.location = location;
    locations.callCreate(result, index);
    result.start();
    return result;
  }

  /**
   * Returns false and changes nothing if the agent is not in the population. Otherwise it detaches
   * the agent from flowcharts, marks it destroyed and removes its USD objects.
   */
  public boolean remove_locations(PointOnMap object) {
    if (!locations._remove(object)) {
      return false;
    }
    object.removeFromFlowchart();
    object.setDestroyed();
    object.removeUsdObjects();
    return true;
  }

  /**
   * Gives the agent its class default location; index and tableInput are not used.
   */
  private void setupParameters_locations_xjal(PointOnMap self, int index, TableInput tableInput) {
    self.location = self._location_DefaultValue_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_locations_xjal(PointOnMap self, int index, TableInput tableInput) {
  }

  

  /**
   * Keyed by vehicle type and carries no value type.
   */
  @ALXStatistics(
  name = "i18n-StatisticsNames_VEHICLE_VOLUMES",
  keys = {StatisticsKeys.VEHICLE_TYPE},
  valueType = ValueType.None,
  isVisible = false,
  excludeOwnerKey = true
  )
  public  StatisticsDataAgent vehicleVolumes_xjal;

  protected StatisticsDataAgent instantiate_vehicleVolumes_xjal_xjal() {
    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338673742033063522L;
      @AnyLogicInternalCodegenAPI
      public boolean isLoggingToDB(LoggingType loggingType) {
        return false;
      }
    };
    return result;
  }

  private void setupParameters_vehicleVolumes_xjal_xjal(StatisticsDataAgent self, TableInput tableInput) {

  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_vehicleVolumes_xjal_xjal(StatisticsDataAgent self, TableInput tableInput) {
  }

  /**
   * Keyed by account and period. Unlike the product agents, it leaves isVisible at its annotation
   * default and keeps the base database logging.
   */
  @ALXStatistics(
    name = "i18n-StatisticsNames_Cash",
    keys = {StatisticsKeys.ACCOUNT, StatisticsKeys.PERIOD},
    valueType = ValueType.Cash,
    excludeOwnerKey = true
  )
  public  StatisticsDataAgent cash;

  protected  StatisticsDataAgent instantiate_cash_xjal() {
    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null);
    return result;
  }

  
  private void setupParameters_cash_xjal(StatisticsDataAgent self, TableInput tableInput) {
    
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_cash_xjal(StatisticsDataAgent self, TableInput tableInput) {
  }

  

  @ALXStatistics(
    name = "i18n-StatisticsNames_Interest",
    keys = {StatisticsKeys.ACCOUNT, StatisticsKeys.PERIOD},
    valueType = ValueType.Cash,
    excludeOwnerKey = true
  )
  public  StatisticsDataAgent interests;

  protected  StatisticsDataAgent instantiate_interests_xjal() {
    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null);
    return result;
  }

  
  private void setupParameters_interests_xjal(StatisticsDataAgent self, TableInput tableInput) {
    
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_interests_xjal(StatisticsDataAgent self, TableInput tableInput) {
  }

  

  @ALXStatistics(
    name = "i18n-StatisticsNames_Account_Payable",
    keys = {StatisticsKeys.ACCOUNT, StatisticsKeys.PERIOD},
    valueType = ValueType.Cash,
    excludeOwnerKey = true
  )
  public  StatisticsDataAgent accountPayable;

  protected  StatisticsDataAgent instantiate_accountPayable_xjal() {
    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null);
    return result;
  }

  
  private void setupParameters_accountPayable_xjal(StatisticsDataAgent self, TableInput tableInput) {
    
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_accountPayable_xjal(StatisticsDataAgent self, TableInput tableInput) {
  }

  

  @ALXStatistics(
    name = "i18n-StatisticsNames_Loan",
    keys = {StatisticsKeys.ACCOUNT, StatisticsKeys.PERIOD},
    valueType = ValueType.Cash,
    excludeOwnerKey = true
  )
  public  StatisticsDataAgent loan;

  protected  StatisticsDataAgent instantiate_loan_xjal() {
    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null);
    return result;
  }

  
  private void setupParameters_loan_xjal(StatisticsDataAgent self, TableInput tableInput) {
    
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_loan_xjal(StatisticsDataAgent self, TableInput tableInput) {
  }

  

  @ALXStatistics(
    name = "i18n-StatisticsNames_Account_Receivable",
    keys = {StatisticsKeys.ACCOUNT, StatisticsKeys.PERIOD},
    valueType = ValueType.Cash,
    excludeOwnerKey = true
  )
  public  StatisticsDataAgent accountReceivable;

  protected  StatisticsDataAgent instantiate_accountReceivable_xjal() {
    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null);
    return result;
  }

  
  private void setupParameters_accountReceivable_xjal(StatisticsDataAgent self, TableInput tableInput) {
    
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_accountReceivable_xjal(StatisticsDataAgent self, TableInput tableInput) {
  }

  

  /**
   * Its name matches the string on_ALXEvent_xjal uses when it adds event rows.
   */
  @CustomTable(
      name = "i18n-StatisticsNames_Events_Table",
      excludeOwnerKey = true
  )
  public  CustomStatisticsTable eventsTable;

  protected  CustomStatisticsTable instantiate_eventsTable_xjal() {
    CustomStatisticsTable result = new CustomStatisticsTable(getEngine(), this, null);
    return result;
  }

  
  /**
   * Column headers, numeric flags and the N/A setting come from Utils, and the values start from
   * the table's own default.
   */
  private void setupParameters_eventsTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
    self.columns  = Utils.EVENTS_HEADERS;
    self.isNumber = Utils.EVENTS_IS_NUMBER;
    self.showEmptyAsNA = Utils.EVENTS_SHOW_EMPTY_AS_NA;
    self.values  =  self._values_DefaultValue_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_eventsTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
  }

  

  @ALXStatistics(
    name = "i18n-StatisticsNames_Total_Interest_Paid",
    keys = {StatisticsKeys.ACCOUNT, StatisticsKeys.PERIOD},
    valueType = ValueType.Cash,
    excludeOwnerKey = true
  )
  public  StatisticsDataAgent totalInterestsPaid;

  protected  StatisticsDataAgent instantiate_totalInterestsPaid_xjal() {
    StatisticsDataAgent result = new StatisticsDataAgent(getEngine(), this, null);
    return result;
  }

  
  private void setupParameters_totalInterestsPaid_xjal(StatisticsDataAgent self, TableInput tableInput) {
    
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_totalInterestsPaid_xjal(StatisticsDataAgent self, TableInput tableInput) {
  }

  

  /**
   * Its annotation disables it by default. registerCustomTable hands a table to the manager only
   * when isEnabled returns true.
   */
  @CustomTable(
    name = "i18n-StatisticsNames_ShipmentsSchedule",
    excludeOwnerKey = true,
    enableByDefault = false
  )
  public  CustomStatisticsTable shipmentScheduleTable;

  protected  CustomStatisticsTable instantiate_shipmentScheduleTable_xjal() {
    CustomStatisticsTable result = new CustomStatisticsTable(getEngine(), this, null) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338673719747758882L;
      @AnyLogicInternalCodegenAPI
      public boolean isLoggingToDB(LoggingType loggingType) {
        return false;
      }
    };
    return result;
  }

  
  private void setupParameters_shipmentScheduleTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
    self.columns  = Utils.SHIPMENT_SCHEDULE_HEADERS;
    self.isNumber = Utils.SHIPMENT_SCHEDULE_IS_NUMBER;
    self.showEmptyAsNA = Utils.SHIPMENT_SCHEDULE_SHOW_EMPTY_AS_NA;
    self.values  =  self._values_DefaultValue_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_shipmentScheduleTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
  }

  

  @CustomTable(
    name = "i18n-StatisticsNames_Shipments",
    excludeOwnerKey = true,
    enableByDefault = false
  )
  public  CustomStatisticsTable shipmentsTable;

  protected  CustomStatisticsTable instantiate_shipmentsTable_xjal() {
    CustomStatisticsTable result = new CustomStatisticsTable(getEngine(), this, null) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338673719747758950L;
      @AnyLogicInternalCodegenAPI
      public boolean isLoggingToDB(LoggingType loggingType) {
        return false;
      }
    };
    return result;
  }

  
  private void setupParameters_shipmentsTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
    self.columns  = Utils.SHIPMENTS_HEADERS;
    self.isNumber = Utils.SHIPMENTS_IS_NUMBER;
    self.showEmptyAsNA = Utils.SHIPMENTS_SHOW_EMPTY_AS_NA;
    self.values  =  self._values_DefaultValue_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_shipmentsTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
  }

  

  @CustomTable(
    name = "i18n-StatisticsNames_OrdersTable",
    excludeOwnerKey = true,
    enableByDefault = false
  )
  public  CustomStatisticsTable ordersTable;

  protected  CustomStatisticsTable instantiate_ordersTable_xjal() {
    CustomStatisticsTable result = new CustomStatisticsTable(getEngine(), this, null) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338674063098990390L;
      @AnyLogicInternalCodegenAPI
      public boolean isLoggingToDB(LoggingType loggingType) {
        return false;
      }
    };
    return result;
  }

  
  private void setupParameters_ordersTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
    self.columns  = Utils.ORDERS_TABLE_HEADERS;
    self.isNumber = Utils.ORDERS_TABLE_IS_NUMBER;
    self.showEmptyAsNA = Utils.ORDERS_TABLE_SHOW_EMPTY_AS_NA;
    self.values  =  self._values_DefaultValue_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_ordersTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
  }

  

  /**
   * Embedded agent shown through inspect_presentation; it is the only agent whose visibility and
   * animation settings this class overrides.
   */
  public Inspect inspect;

  protected Inspect instantiate_inspect_xjal() {
    Inspect result = new Inspect(getEngine(), this, null);
    return result;
  }

  
  private void setupParameters_inspect_xjal(Inspect self, TableInput tableInput) {
    
  }

  /**
   * Puts inspect into this agent's GIS space and then at a fixed latitude and longitude, before it
   * is created.
   */
  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_inspect_xjal(Inspect self, TableInput tableInput) {
        self.setEnvironment(this);
      {      double x = 12.092840061667314;
      double y = -82.45829442969766;
      self.setLatLon(x, y);
    }
  }

  /**
   * Maps each embedded agent to its field name by reference. Members of locations are not listed
   * and go to the superclass.
   */
  @Override
  public String getNameOf(com.anylogic.engine.Agent ao) {
    if (ao == productVolumes_xjal) {
      return "productVolumes_xjal";
    }
    if (ao == productCosts_xjal) {
      return "productCosts_xjal";
    }
    if (ao == productPrices_xjal) {
      return "productPrices_xjal";
    }
    if (ao == vehicleVolumes_xjal) {
      return "vehicleVolumes_xjal";
    }
    if (ao == cash) {
      return "cash";
    }
    if (ao == interests) {
      return "interests";
    }
    if (ao == accountPayable) {
      return "accountPayable";
    }
    if (ao == loan) {
      return "loan";
    }
    if (ao == accountReceivable) {
      return "accountReceivable";
    }
    if (ao == eventsTable) {
      return "eventsTable";
    }
    if (ao == totalInterestsPaid) {
      return "totalInterestsPaid";
    }
    if (ao == shipmentScheduleTable) {
      return "shipmentScheduleTable";
    }
    if (ao == shipmentsTable) {
      return "shipmentsTable";
    }
    if (ao == ordersTable) {
      return "ordersTable";
    }
    if (ao == inspect) {
      return "inspect";
    }
    if (ao == productionOrdersTable) {
      return "productionOrdersTable";
    }
    if (ao == productionOrdersScheduleTable) {
      return "productionOrdersScheduleTable";
    }
    if (ao == productionLinesTable) {
      return "productionLinesTable";
    }
    return super.getNameOf(ao);
  }

  /**
   * Names the locations population; any other list goes to the superclass.
   */
  @Override
  public String getNameOf(com.anylogic.engine.AgentList<?> aolist) {
    if (aolist == locations) {
      return "locations";
    }
    return super.getNameOf(aolist);
  }

  @CustomTable(
      name = "i18n-StatisticsNames_ProductionOrdersTable",
      excludeOwnerKey = true,
      enableByDefault = false
  )
  public  CustomStatisticsTable productionOrdersTable;

  protected  CustomStatisticsTable instantiate_productionOrdersTable_xjal() {
    CustomStatisticsTable result = new CustomStatisticsTable(getEngine(), this, null) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338674016033316706L;
      @AnyLogicInternalCodegenAPI
      public boolean isLoggingToDB(LoggingType loggingType) {
        return false;
      }
    };
    return result;
  }

  
  private void setupParameters_productionOrdersTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
    self.columns  = Utils.PRODUCTION_ORDERS_TABLE_HEADERS;
    self.isNumber = Utils.PRODUCTION_ORDERS_TABLE_IS_NUMBER;
    self.showEmptyAsNA = Utils.PRODUCTION_ORDERS_TABLE_SHOW_EMPTY_AS_NA;
    self.values  =  self._values_DefaultValue_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_productionOrdersTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
  }

  

  @CustomTable(
      name = "i18n-StatisticsNames_ProductionOrdersScheduleTable",
      excludeOwnerKey = true,
      enableByDefault = false
  )
  public  CustomStatisticsTable productionOrdersScheduleTable;

  protected  CustomStatisticsTable instantiate_productionOrdersScheduleTable_xjal() {
    CustomStatisticsTable result = new CustomStatisticsTable(getEngine(), this, null) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338674012631797617L;
      @AnyLogicInternalCodegenAPI
      public boolean isLoggingToDB(LoggingType loggingType) {
        return false;
      }
    };
    return result;
  }

  
  private void setupParameters_productionOrdersScheduleTable_xjal(CustomStatisticsTable self,
      TableInput tableInput) {
    self.columns  = Utils.PRODUCTION_ORDERS_SCHEDULE_TABLE_HEADERS;
    self.isNumber = Utils.PRODUCTION_ORDERS_SCHEDULE_TABLE_IS_NUMBER;
    self.showEmptyAsNA = Utils.PRODUCTION_ORDERS_SCHEDULE_TABLE_SHOW_EMPTY_AS_NA;
    self.values  =  self._values_DefaultValue_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_productionOrdersScheduleTable_xjal(CustomStatisticsTable self,
      TableInput tableInput) {
  }

  

  @CustomTable(
      name = "i18n-StatisticsNames_ProductionLinesTable",
      excludeOwnerKey = true,
      enableByDefault = false
  )
  public  CustomStatisticsTable productionLinesTable;

  protected  CustomStatisticsTable instantiate_productionLinesTable_xjal() {
    CustomStatisticsTable result = new CustomStatisticsTable(getEngine(), this, null) {
      @AnyLogicInternalCodegenAPI
      private static final long serialVersionUID = -6338674012548980321L;
      @AnyLogicInternalCodegenAPI
      public boolean isLoggingToDB(LoggingType loggingType) {
        return false;
      }
    };
    return result;
  }

  
  private void setupParameters_productionLinesTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
    self.columns  = Utils.PRODUCTION_LINES_TABLE_HEADERS;
    self.isNumber = Utils.PRODUCTION_LINES_TABLE_IS_NUMBER;
    self.showEmptyAsNA = Utils.PRODUCTION_LINES_TABLE_SHOW_EMPTY_AS_NA;
    self.values  =  self._values_DefaultValue_xjal();
  }

  @AnyLogicInternalCodegenAPI
  private void doBeforeCreate_productionLinesTable_xjal(CustomStatisticsTable self, TableInput tableInput) {
  }

  

  /**
   * Runs from onStartup. For each product the scenario returns, it records 1.0 in the volumes
   * agent, and the manufacturing price and the price, both in the product's cost unit, in the
   * costs and prices agents. For example, a product priced 12 with manufacturing price 8 adds 8 to
   * costs and 12 to prices. With no products, all three agents stay empty.
   */
  void initStatistics() {
    scenario.getPersistables(true, Product.class).forEach(product -> {
      productVolumes_xjal.addValue(1.0, product, product.getName());
      productCosts_xjal.addValue(product.getMfgPrice(), product.getCostUnit(), product.getName());
      productPrices_xjal.addValue(product.getPrice(), product.getCostUnit(), product.getName());
    });
  }

  // Finds the owner's public field holding this agent and initializes it from that field's annotation
  public void registerStatisticsItem(IStatisticsAgent statisticsAgent) {
    // The agent must be held in a public field of its owner that carries ALXStatistics. If no
    // field matches, annotation stays null and annotation.name() throws NullPointerException.
    ALXStatistics annotation = null;
    // getFields returns public fields only, including inherited ones. The match is by identity,
    // not equals, and the first match wins.
    for(Field field : statisticsAgent.getOwner().getClass().getFields()) {
      ALXStatistics a = field.getAnnotation(ALXStatistics.class);
      if(a!=null) {
        // A field that cannot be read is skipped and the scan moves on to the next one.
        try {
          Object data = field.get(statisticsAgent.getOwner());
          if(data==statisticsAgent) {
            annotation = a;
            break;
          }
        } catch (Exception e) {}

      }
    }
    // Takes the statistics container from runData, not from the statisticsContainer field.
    statisticsAgent.init(annotation.name(), runData.getStatisticsContainer(), scenario);
    // A disabled agent is still initialised but never reaches the manager.
    if(statisticsAgent.isEnabled()) {
      manager.register(statisticsAgent);
    }
  }

  // Fits the map scale and center to the bounding box of all locations
  public void updateGIS() {
    if(useGIS) {
      ShapeGISMap gisMap = getGISMap();
      var width = gisMap.getWidth();
      var height = gisMap.getHeight();

      // Skips the whole fit while the map has no usable size, which keeps the later divisions by
      // width and height away from zero.
      if(width>0.001 && height>0.001) {
        // Max starts at the low end and min at the high end, so the first location sets all four
        // bounds.
        double maxLat = -180;
        double minLat = +180;

        double maxLon = -180;
        double minLon = +180;

        if (!locations.isEmpty()) {
          for (PointOnMap location : locations) {
            maxLat = Math.max(location.getLatitude(), maxLat);
            minLat = Math.min(location.getLatitude(), minLat);
            maxLon = Math.max(location.getLongitude(), maxLon);
            minLon = Math.min(location.getLongitude(), minLon);
          }

          // Pushes each bound 1% further out by its own magnitude: maxLat 50 becomes 50.5, minLat
          // 40 becomes 39.6, minLat -10 becomes -10.1 and maxLat -10 becomes -9.9. A bound of
          // exactly 0 stays 0 because signum is 0. Each result is clamped to ±180.
          double extra = 0.01;
          maxLat = Math.min(180, (1 + extra * Math.signum(maxLat)) * maxLat);
          minLat = Math.max(-180, (1 - extra * Math.signum(minLat)) * minLat);
          maxLon = Math.min(180, (1 + extra * Math.signum(maxLon)) * maxLon);
          minLon = Math.max(-180, (1 - extra * Math.signum(minLon)) * minLon);
        } else {
          // Default to the whole map if no locations are present
          maxLat = +180;
          minLat = -180;

          maxLon = +180;
          minLon = -180;
        }

        var dLat = (maxLat - minLat);
        var dLon = (maxLon - minLon);

        // The centre is the midpoint of the padded box, or 0,0 when there are no locations.
        var centerLat = (maxLat + minLat) / 2;
        var centerLon = (maxLon + minLon) / 2;

        // Each span is measured in metres along the centre line and doubled, so the fitted area is
        // twice the padded box in each direction.
        var dLatMeter = 2 * gisMap.getDistance(centerLon, maxLat, centerLon, minLat);
        var dLonMeter = 2 * gisMap.getDistance(maxLon, centerLat, minLon, centerLat);

        // Pixels the doubled span would need at the default scale, divided by the map's size: for
        // example, 3000 over a width of 1500 gives scaleX 2.
        var scaleX = dLonMeter * Planet.defaultPixelsPerMeter / width;
        var scaleY = dLatMeter * Planet.defaultPixelsPerMeter / height;

        // The smaller of the two inverse ratios zooms out enough for both directions: with scaleX
        // 2 and scaleY 4 the map scale becomes 0.25.
        gisMap.setMapScale(Math.min(1 / scaleX, 1 / scaleY));
        gisMap.setCenterLatitude(centerLat);
        gisMap.setCenterLongitude(centerLon);
      }
    }
  }

  public void resizeMap() {
  }

  /**
   * Resizes the map and then refits it, so the scale matches the new width and height. It does
   * nothing when useGIS is false.
   */
  public void setMapSize(double width, double height) {
    if(useGIS) {
      ShapeGISMap gisMap = getGISMap();
      gisMap.setWidth(width);
      gisMap.setHeight(height);
      updateGIS();
    }
  }

  /**
   * Same lookup as registerStatisticsItem but matching CustomTable annotations. If no field
   * matches, tableAnnotation.name() throws NullPointerException in the same way.
   */
  public void registerCustomTable(IStatisticsAgent statistics) {
    CustomTable tableAnnotation = null;
    for(Field field : statistics.getOwner().getClass().getFields()) {
      CustomTable annotation = field.getAnnotation(CustomTable.class);
      if(annotation!=null) {
        try {
          Object data = field.get(statistics.getOwner());
          if(data==statistics) {
            tableAnnotation = annotation;
            break;
          }
        } catch (Exception e) {}

      }
    }
    statistics.init(tableAnnotation.name(), runData.getStatisticsContainer(), scenario);
    if(statistics.isEnabled()) {
      manager.register(statistics);
    }
  }

  public TimeUnits getStatsUpdateFrequency() {
    return DAY;
  }

  /**
   * updateGIS and setMapSize reach the map through this accessor, so a subclass that overrides it
   * changes which map they resize and fit.
   */
  @Override
  public ShapeGISMap getGISMap() {
    return gisMap;
  }
}
