/*
 * Configures and launches an AnyLogic experiment whose root agent is Main. main stores the
 * command-line arguments, builds the experiment, calls setup to create the presentation and
 * configure the host, then launches the host. Callers supply modelRun (through setModelRun) and
 * manager (by assigning the public field), and setupRootParameters copies both into the root.
 * setupEngine fixes solver tolerances, the time unit and real-time pacing. A listener added in the
 * constructor switches simultaneous-event ordering to FIFO before each run.
 */
package zalmeno;

import com.alx.data.experiment.simulation.ALX;
import com.alx.data.experiment.simulation.IALXManager;
import com.alx.data.experiment.simulation.ModelRun;
import com.anylogic.engine.Agent;
import com.anylogic.engine.AnyLogicInternalCodegenAPI;
import com.anylogic.engine.Engine;
import com.anylogic.engine.ExperimentExecutionListener;
import com.anylogic.engine.ExperimentSimulation;
import com.anylogic.engine.elements.IElementDescriptor;
import com.anylogic.engine.gui.ExperimentHost;
import com.anylogic.engine.gui.IExperimentHost;
import com.anylogic.engine.presentation.ModelElementDescriptorUtils;
import com.anylogic.engine.presentation.ShapeModelElementsGroup;
import com.anylogic.engine.presentation.ShapeTopLevelPresentationGroup;

import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;

import javax.swing.ImageIcon;

public class Simulation extends ExperimentSimulation<Main>
{

	// Command line arguments which were passed to the program
	@AnyLogicInternalCodegenAPI
	public static String[] COMMAND_LINE_ARGUMENTS_xjal = new String[0];

	// Element descriptors storage
	@AnyLogicInternalCodegenAPI
	private static Map<String, IElementDescriptor> elementDesciptors_xjal = createElementDescriptors(Simulation.class);
	
	public Consumer<String> changeMessageFunction;
	
	/**
	 * Read by setupRootParameters and handed to the root as runData, so it must be set before the
	 * root's parameters are set up; otherwise the root receives null.
	 */
	public ModelRun modelRun;
	
	/**
	 * There is no setter for this field, so callers assign it directly; setupRootParameters passes
	 * it to the root's manager.
	 */
	public IALXManager manager;
	
	@AnyLogicInternalCodegenAPI
	public Map<String, IElementDescriptor> getElementDesciptors()
	{
		return elementDesciptors_xjal;
	}
	
	// Loads the play button icon
	void setupButtonIcons() {
	   ImageIcon img = new ImageIcon("img/play.png");
	     }
	
	
	public void setMessageFunction(Consumer<String> function) {
		changeMessageFunction = function;
	}
	public void setModelRun(ModelRun modelRun) {
		this.modelRun = modelRun;	
	}
	
	private double _datasetUpdateTime_xjal()
	{
		// The dataset update time is the engine's run count widened to a double.
		return getEngine().getRunCount();
	}

	/**
	 * The shape of the presentation group.<br/>
	 */
	protected ShapeTopLevelPresentationGroup presentation;

	@AnyLogicInternalCodegenAPI
	public ShapeTopLevelPresentationGroup getPresentationShape()
	{
		return presentation;
	}

	/**
	 * The shape of the icon group.<br/>
	 */
	protected ShapeModelElementsGroup icon;

	@AnyLogicInternalCodegenAPI
	public ShapeModelElementsGroup getModelElementsShape()
	{
		return icon;
	}

	public int getWindowWidth()
	{
		return 1500;
	}

	public int getWindowHeight()
	{
		return 900;
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public void onDestroy_xjal()
	{
		// finish model here
		super.onDestroy_xjal();
	}
	public void onError(Throwable e) {
		ALX.onError(e);
	}

	/**
	 * Auto-generated main method.
	 */
	@AnyLogicInternalCodegenAPI
	public static void main(String[] args)
	{
		// The static copy is needed because the constructor reads COMMAND_LINE_ARGUMENTS_xjal, and
		// the next line sets the same array on the instance again.
		COMMAND_LINE_ARGUMENTS_xjal = args; // save the parameters
		prepareBeforeExperimentStart_xjal(Simulation.class);
		Simulation ex = new Simulation();
		ex.setCommandLineArguments_xjal(args);
		// The host is built before setup because setup configures it, and launch must come last,
		// once the presentation and icon groups exist.
		IExperimentHost host = new ExperimentHost(ex);
		ex.setup(host);

		host.launch();
	}

	public Simulation() {
		setCommandLineArguments_xjal(COMMAND_LINE_ARGUMENTS_xjal);
				
		// The listener forwards engine callbacks to the private hooks below. The cast to Main
		// holds because createRoot always returns a Main.
		addExecutionListener(new ExperimentExecutionListener()
		{
			/**
			 * Generated serial version field
			 */
			private static final long serialVersionUID = 1L;
			
			public void onBeforeSimulationRun(Agent root)
			{
				onBeforeSimulationRun_xjal((Main)root);
			}

			public void onAfterSimulationRun(Agent root)
			{
				onAfterSimulationRun_xjal((Main)root);
			}

		});
	}

	@AnyLogicInternalCodegenAPI
	public void initDefaultRandomNumberGenerator(Engine engine)
	{
		// The generator is unseeded, so separate launches draw different random sequences.
		Random generator = new Random();
		engine.setDefaultRandomGenerator(generator);
	}

	@Override
	@AnyLogicInternalCodegenAPI
	public Main createRoot(Engine _engine)
	{
		return new Main(_engine, null, null);
	}

	@Override 
	@AnyLogicInternalCodegenAPI
	public void setupRootParameters(Main root, boolean callOnChangeActions)
	{
		{
			Main self = root;
			com.alx.data.experiment.simulation.ModelRun runData =  modelRun ; 
			// When callOnChangeActions is true, the value goes through set_runData so that Main's
			// setter logic runs. Otherwise the field is written directly without it.
			if (callOnChangeActions) self.set_runData(runData); else self.runData = runData;
		}
		{
			Main self = root;
			com.alx.data.experiment.simulation.IALXManager manager = this.manager  ; 
			// The manager parameter follows the same rule, choosing between set_manager and a
			// direct field write.
			if (callOnChangeActions) self.set_manager(manager); else self.manager = manager;
		}
	}

	@Override 
	@AnyLogicInternalCodegenAPI
	public void setupOmniverseParameters(Main root)
	{
	}

	@AnyLogicInternalCodegenAPI
	protected static final int _SHAPE_NEXT_ID_xjal = 1;

	@AnyLogicInternalCodegenAPI
	public void setupEngine(Engine engine)
	{
		// The absolute, relative and time tolerances are all 1e-5, while HTOL is looser at 0.001.
		engine.setATOL(1.0E-5);
		engine.setRTOL(1.0E-5);
		engine.setTTOL(1.0E-5);
		engine.setHTOL(0.001D);
		engine.setSolverODE(Engine.SOLVER_ODE_EULER);
		engine.setSolverNAE(Engine.SOLVER_NAE_MODIFIED_NEWTON);
		engine.setSolverDAE(Engine.SOLVER_DAE_RK45_NEWTON);
		engine.setVMethods(427057);
		// LIFO applies only until a run starts, because onBeforeSimulationRun_xjal switches the
		// mode to FIFO for every run.
		engine.setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_LIFO);
		engine.setStartTime(0.0);
		engine.setTimeUnit(com.anylogic.engine.TimeUnits.DAY);
		engine.setStartDate(toDate(2015, 0, 1, 0, 0, 0));
		engine.setStopDate(toDate(2016, 0, 1, 0, 0, 0));
		// With real-time mode at scale 1.0, model time is paced against wall-clock time rather
		// than running as fast as possible.
		engine.setRealTimeMode(true);
		engine.setRealTimeScale(1.0);

	}

	@AnyLogicInternalCodegenAPI
	public void setup(IExperimentHost host)
	{
		setName("ALNM_NI : Simulation");
		presentation = new ShapeTopLevelPresentationGroup(this, true,0.0 , 0.0, 0.0, 0.0  );
		// The icon group is built from the element descriptors stored under the property key
		// zalmeno.Simulation.icon.
		icon = new ShapeModelElementsGroup(this, (ModelElementDescriptorUtils[]) getElementProperty( "zalmeno.Simulation.icon", "modelElementDescriptors")  );
		host.setZoomAndPanningEnabled(false);
		host.setDeveloperPanelEnabled(true);
		// The developer panel is available, but it starts hidden until the user opens it.
		host.setDeveloperPanelVisibleOnStart(false);
		setupButtonIcons();

	}

	@AnyLogicInternalCodegenAPI
	private void onBeforeSimulationRun_xjal(Main root)
	{
		// This runs before every simulation run, so each run uses FIFO ordering for simultaneous
		// events.
		getEngine().setSimultaneousEventsSelectionMode(Engine.EVENT_SELECTION_FIFO);
	}

	@AnyLogicInternalCodegenAPI
	private void onAfterSimulationRun_xjal(Main root)
	{
	}

	@AnyLogicInternalCodegenAPI
	private static final long serialVersionUID = 2497962712155851843L;

	@AnyLogicInternalCodegenAPI
	public void prepareForOmniverse( )
	{
	}

	@AnyLogicInternalCodegenAPI
	public boolean isOmniverseEnabled()
	{
		
		// Omniverse is reported as disabled, and its preparation, parameter and connector hooks do
		// nothing.
		return false;
	}

	@AnyLogicInternalCodegenAPI
	public void startOmniverseConnector()
	{
	}
}
