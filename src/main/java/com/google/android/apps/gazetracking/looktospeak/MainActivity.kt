/*
 * Hosts the main screen: onCreate builds the settings, sound and speech-engine objects and wires
 * the toolbar and navigation drawer. Each resume checks camera permission before restarting the
 * gaze engine with freshly loaded settings. Edge events come in from the engine, are dropped while
 * gazeActionEnabled is false, and otherwise go to the single listener passed to register. What
 * onResume takes (sounds, engine, wake lock) onPause gives back, so the two must stay paired.
 * Fragments hand in an action through setOnDone, which the toolbar Up button runs before popping
 * the back stack, and clear it with dismiss.
 */
package com.google.android.apps.gazetracking.looktospeak

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import com.androidexperiments.looktospeak.R
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import unnamed.ActionBarDrawerToggle
import unnamed.ActivityPolicy
import unnamed.BaseActivity
import unnamed.ContextCompat
import unnamed.DefaultSpeechController
import unnamed.DrawerStateListener
import unnamed.EyeGazeRunnable
import unnamed.EdgeListener
import unnamed.EdgeSide
import unnamed.EngineCallback
import unnamed.GazeEngineListener
import unnamed.LeftActionClickListener
import unnamed.NavigationItemListener
import unnamed.NavItemSelectRunnable
import unnamed.NonGazeInputListener
import unnamed.OnboardingCallbacks
import unnamed.OverlayController
import unnamed.RightActionClickListener
import unnamed.SettingsStore
import unnamed.SoundPlayer
import unnamed.SpeechController
import unnamed.TopActionClickListener
import unnamed.ValueListener
import unnamed.bbe

class MainActivity : BaseActivity(), ValueListener, EdgeListener, GazeEngineListener, NavigationItemListener, OnboardingCallbacks {
    lateinit var preferences: SettingsStore
    private lateinit var drawerToggle: ActionBarDrawerToggle
    lateinit var drawerLayout: DrawerLayout
    lateinit var navView: NavigationView
    lateinit var mainHandler: Handler
    /**
     * Gate for onEdgeChanged: while false, every direction event from the engine is discarded
     * rather than forwarded. It is changed through setGazeActionEnabled.
     */
    @JvmField var gazeActionEnabled = true
    lateinit var rootView: View
    lateinit var overlayController: OverlayController
    lateinit var pendingRunnable: Runnable

    /**
     * Holds one receiver at a time. register overwrites it, and while it is null, direction events
     * go nowhere.
     */
    var directionListener: EdgeListener? = null
    lateinit var gazeEngine: SpeechController
    lateinit var nonGazeInputListener: NonGazeInputListener
    lateinit var soundManager: SoundPlayer
    private var wakeLock: PowerManager.WakeLock? = null
    @JvmField var gazeIndicator: BaseTransientBottomBar? = null
    /**
     * Action registered by the current fragment through setOnDone. While it is set, the toolbar Up
     * button runs it instead of going to the drawer toggle. dismiss clears it.
     */
    private var onDone: (() -> Any?)? = null

    override fun isGazeTrackingAllowed(): Boolean {
        // Tracking is allowed when the activity policy allows it or when the base class does;
        // either one being true is enough.
        return (ActivityPolicy.of(this).isAllowed() || super.isGazeTrackingAllowed())
    }

    @JvmField val engineCallback = EngineCallback(this)

    /**
     * Which tutorial action the toolbar menu offers.
     */
    private var toolbarAction: Int = ToolbarActions.START_TUTORIAL


    /**
     * Each non-null view gets its own click listener built around this activity. Null views are
     * skipped, so a layout may leave out any of the three buttons.
     */
    fun setButtonListeners(top: View?, left: View?, right: View?) {
        top?.setOnClickListener(TopActionClickListener(this))
        left?.setOnClickListener(LeftActionClickListener(this))
        right?.setOnClickListener(RightActionClickListener(this))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Settings are built first because SoundPlayer takes them, and onResume later loads engine
        // settings from this same store.
        preferences = SettingsStore(this, PreferenceManager.getDefaultSharedPreferences(this))
        soundManager = SoundPlayer(this, preferences)
        // The concrete DefaultSpeechController type matters: onResume casts gazeEngine back to it
        // to attach listeners.
        gazeEngine = DefaultSpeechController()
        setContentView(R.layout.activity_main)

        rootView = findViewById(R.id.main_root)

        // Keep the screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        // Set Toolbar Title
        drawerLayout = findViewById(R.id.drawer_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(getString(R.string.app_name_title))
        setSupportActionBar(toolbar)
        navView = findViewById(R.id.nav_view)
        // Drawer item picks come back to onNavigationItemSelected.
        navView.listener = this

        // drawerToggle is assigned only inside this block, so the activity needs a support action
        // bar. onPostCreate, onConfigurationChanged and onOptionsItemSelected all read
        // drawerToggle.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            drawerToggle = DrawerStateListener(this, drawerLayout, toolbar, this)
            drawerToggle.isDrawerIndicatorEnabled = true
            drawerLayout.addDrawerListener(drawerToggle)
            drawerToggle.syncState()
            drawerLayout.setStatusBarBackgroundColor(getColor(R.color.green_700))
        }

        // This handler runs on the main looper. onNavigationItemSelected and onEyeGaze post work
        // through it, so that work runs on the UI thread after the current call returns.
        mainHandler = Handler(Looper.getMainLooper())

        val debugSnoozeState: TextView = findViewById<TextView>(R.id.dbg_txt_snooze_state)


        val debugCurrentDirection: TextView = findViewById<TextView>(R.id.dbg_txt_current_direction)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_action_menu, menu)

        // With the START_TUTORIAL default, the start item shows and the close item is hidden. NONE
        // hides both, and any other value leaves the menu as inflated.
        when (toolbarAction) {
            ToolbarActions.NONE -> {
                menu?.findItem(R.id.action_close_tutorial)?.setVisible(false)
                menu?.findItem(R.id.action_start_tutorial)?.setVisible(false)
            }
            ToolbarActions.START_TUTORIAL -> {
                menu?.findItem(R.id.action_close_tutorial)?.setVisible(false)
                menu?.findItem(R.id.action_start_tutorial)?.setVisible(true)
            }
        }
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back pops one fragment if any are stacked, and otherwise runs the default back handling.
        // Every key-up returns true, back or not, so none is passed to super.onKeyUp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
            return true
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Marks onboarding as seen, then opens the onboarding screen with the page extra set
            // to "all". This branch does not return, so the result comes from super.
            item.itemId == R.id.action_start_tutorial -> {
                preferences.markOnboardingSeen()
                var intent = Intent(this, OnboardingActivity::class.java)
                intent.putExtras(bundleOf("looktospeak.onboarding.page" to "all"))
                startActivity(intent)
            }
            item.itemId == android.R.id.home && onDone != null -> {
                // Up on a screen that registered an action runs it and leaves that screen.
                onDone?.invoke()
                supportFragmentManager.popBackStack()
                return true
            }
            else -> {
                // When the drawer toggle does not consume the item, control falls through to
                // super.
                if (drawerToggle.onOptionsItemSelected(item)) {
                    return true
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Releases what onResume sets up: the sounds and engine here, then the wake lock. onResume
        // reloads the sounds and restarts the engine each time.
        soundManager.release()
        gazeEngine.release()

        // Release the wake lock taken in onResume().
        if (wakeLock != null) {
            wakeLock?.release()
            // Nulling the field keeps a later onPause from releasing the same lock a second time.
            wakeLock = null
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Syncs the drawer indicator again once creation, including any state restore, has
        // finished.
        drawerToggle.syncState()
    }

    override fun onResume() {
        // Camera permission is read before super.onResume. Without it, the engine is never started
        // and the splash screen takes over.
        var hasCamera = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        super.onResume()

        soundManager.loadSounds()
        navView.menu.findItem(R.id.nav_item_phrases).isChecked = true
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // A partial wake lock is taken on every resume and released in onPause, so each resume's
        // lock is handed back at the next pause.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
            "SerranaApp::WAKE_LOCK").apply {
            this.acquire()
        }

        if(hasCamera) {
            // init our watcher for directional events
            gazeEngine.stop()
            gazeEngine.start(this, preferences.loadSettings())
            (gazeEngine as DefaultSpeechController).listener = this
            (gazeEngine as DefaultSpeechController).gazeProcessor.apply {
                this.listener = this@MainActivity
            }
            // The same engine object also serves as the non-gaze input listener.
            nonGazeInputListener = gazeEngine
            findViewById<View>(R.id.camera_iv).setVisibility(View.GONE)
            findViewById<View>(R.id.dbg_info).setVisibility(View.GONE)
        } else {
            // Without camera permission, the splash activity is opened and this activity is
            // finished.
            var intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
            finish()
        }
    }


    fun releaseSounds() {
        soundManager.playSound()

    }

    /**
     * Enables or disables all GazeEngine actions.
     *
     * @param enable - value to set the gazeActionEnabled instance variable.
     */
    fun setGazeActionEnabled(enable: Boolean) {
        gazeActionEnabled = enable
    }


    /**
     * Called when a GazeEngine registers a direction change.
     *
     * @param direction - the new direction
     */
    override fun onEdgeChanged(direction: EdgeSide) {
        // The event is dropped when gaze actions are disabled; nothing is queued for later.
        if (!gazeActionEnabled) {
            return

        }
        directionListener?.onEdgeChanged(direction)
    }


    /**
     * Passes the value on to the drawer layout.
     *
     * @param value - the new value
     */
    override fun onValue(value: Int) {
        // The value is used directly as the status bar background colour.
        drawerLayout.setStatusBarBackgroundColor(value)

    }

    /**
     * Toolbar tutorial actions.
     */
    private object ToolbarActions {
        const val NONE = 1
        const val START_TUTORIAL = 2
    }

    /**
     * Goes to the chosen item's screen, closes the drawer and then marks the item.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Phrases is the root screen, so one pop is requested per stacked entry, counted
            // before popping. For example, 2 entries give 2 pop requests, which ends at the root.
            R.id.nav_item_phrases -> repeat(supportFragmentManager.backStackEntryCount) { supportFragmentManager.popBackStack() }
            R.id.nav_item_phrasebook -> bbe.e(this).navigate(R.id.phraseBookFragment)
            R.id.nav_item_setup_helper -> bbe.e(this).navigate(R.id.setupHelperFragment)
            R.id.nav_item_settings -> startActivity(Intent(this, SettingsActivity::class.java))
        }
        // The drawer closes for every item, whether or not it matched a branch above.
        drawerLayout.closeDrawer(Gravity.START)
        // Marking the item is posted to run after this method returns, rather than done inline.
        mainHandler.post(NavItemSelectRunnable(this, item))
        return true
    }

    /**
     * Called by the gaze engine when it finds (true) or loses (false) the person's eyes.
     */
    override fun onEyeGaze(found: Boolean) {
        // Posting moves the handling onto the main looper, whatever thread the engine calls from.
        mainHandler.post(EyeGazeRunnable(this, found))
    }

    fun register(listener: EdgeListener) {
        // Replaces any earlier listener, so only the latest one receives edges.
        directionListener = listener
    }

    override fun setOnDone(onDone: () -> Any?) {
        this.onDone = onDone
    }

    override fun dismiss() {
        // After dismiss, Up goes back to the drawer toggle path in onOptionsItemSelected.
        onDone = null
    }
}
