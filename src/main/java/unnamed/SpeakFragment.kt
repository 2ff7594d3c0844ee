/*
 * Shows the phrase being spoken over five looping sound-wave animations and holds a progress bar.
 * onCreateView reads the text from the arguments and starts each wave after a random delay. It
 * also estimates speakDuration from the text length and the system TTS rate. onStart records
 * startTime and launches a coroutine on the main thread, and while the fragment is resumed a timer
 * task runs every 100 ms. reset runs onFinish and pops the back stack, and the status bar colour
 * is set to the default through the host on both view creation and view destruction.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.CallbackAnimatorListener
import androidx.vectordrawable.graphics.drawable.PlatformAnimationCallback
import com.androidexperiments.looktospeak.R
import com.google.android.apps.gazetracking.looktospeak.MainActivity
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows the text being spoken with animated sound waves.
 */
class SpeakFragment : BaseFragment() {

  /**
   * Text from the arguments; stays empty when none is given.
   */
  @JvmField var speakText = ""
  private var timer: Timer? = null
  /**
   * Wall-clock milliseconds taken when onStart ran.
   */
  @JvmField var startTime = 0L
  @JvmField var unusedCount = 0
  @JvmField var speakDuration = 0F
  @JvmField var progressBar: ProgressBar? = null
  lateinit var helper: () -> Any?
  lateinit var statusBarController: ValueListener
  lateinit var fragmentHelper: anb
  lateinit var animationImages :List<ImageView>
  lateinit var speechManager: SpeechManager
  @JvmField var onFinish: (() -> Any?)? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A new SoundPlayer is built on every attach from MainActivity's preferences; the cast throws
    // if the host is another activity.
    speechManager = SpeechManager(context, SoundPlayer(context, (activity as MainActivity).preferences))
  }

  /**
   * Ends the speak screen: runs onFinish and leaves the back stack entry that showed it.
   */
  fun reset() {
    // onFinish still runs when detached; only the pop is skipped, because activity is null then.
    onFinish?.invoke()
    activity?.supportFragmentManager?.popBackStack()
  }

  override fun onResume() {
    super.onResume()

    // Repeating task every 100ms, on a new timer because a cancelled one cannot be reused
    timer = Timer().also { it.scheduleAtFixedRate(ProgressTimerTask(this),0, 100) }
  }

  override fun onPause() {
    super.onPause()
    // Stops the 100 ms task while paused; onResume starts a new Timer.
    timer?.cancel()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): View? {
    val rootView: View = inflater.inflate(R.layout.fragment_speak, container, false)
    val context : Context = requireContext()
    // The hosting activity must implement ValueListener, or this cast throws.
    statusBarController = activity as ValueListener
    statusBarController.onValue(context.getColor(R.color.statusbar_default))

    // Shuffled, so the order of the five images in the list differs each time the view is made.
    animationImages = listOf <ImageView>(
      rootView.findViewById<ImageView>(R.id.img_speak1),
      rootView.findViewById<ImageView>(R.id.img_speak2),
      rootView.findViewById<ImageView>(R.id.img_speak3),
      rootView.findViewById<ImageView>(R.id.img_speak4),
      rootView.findViewById<ImageView>(R.id.img_speak5)).shuffled()

    for (iv in animationImages) {
      iv.apply {
        val context: Context = iv.context
        val drawable = AnimatedVectorDrawableCompat(context)
        // The compat wrapper delegates to the platform animated vector loaded from resources; the
        // delegate's redraw requests are routed through the wrapper's callback.
        drawable.mDelegateDrawable = context.getResources()
          .getDrawable(R.drawable.avd_soundswave_moderate, context.getTheme())
        drawable.mDelegateDrawable.setCallback(drawable.mCallback)

        AnimatedVectorDrawableCompat.AnimatedVectorDrawableDelegateState(drawable.mDelegateDrawable.getConstantState())

        setImageDrawable(drawable)
        setTag(true)

        // Register the looping callback on the platform drawable if present, else on the compat animator set
        val callback: Animatable2Compat.AnimationCallback = SoundWaveRestartCallback(iv, drawable)
        val platformDrawable = drawable.mDelegateDrawable as AnimatedVectorDrawable?
        if (platformDrawable != null) {
          // The platform callback is created once per compat callback and then reused.
          if (callback.mPlatformCallback == null) {
            callback.mPlatformCallback = PlatformAnimationCallback(callback)
          }
          platformDrawable.registerAnimationCallback(callback.mPlatformCallback)
        } else {
          if (drawable.mAnimationCallbacks == null) {
            drawable.mAnimationCallbacks = ArrayList()
          }
          // The contains check keeps a callback from being added twice, and the animator listener
          // is created once before it is attached to the animator set.
          if (!drawable.mAnimationCallbacks.contains(callback)) {
            drawable.mAnimationCallbacks.add(callback)
            if (drawable.mAnimatorListener == null) {
              drawable.mAnimatorListener = CallbackAnimatorListener(drawable)
            }
            drawable.mAnimatedVectorState.mAnimatorSet.addListener(drawable.mAnimatorListener)
          }
        }

        // Each wave starts after a random delay of 0 to 249 ms, so the waves begin out of step.
        postDelayed(SoundWaveStartRunnable(iv, drawable), (0 until 250).random().toLong())
      }
    }

    // Bundle arguments for text and TTS rate
    this.arguments?.getString("SpeakFragment.SpeakText", "").also {
      // getString with a default returns "" when the key is absent, so null arises only when there
      // is no arguments Bundle.
      if (it != null) {
        speakText = it
      }
    }
    rootView.findViewById<TextView>(R.id.tv_speak).text = speakText
    progressBar = rootView.findViewById<ProgressBar>(R.id.progress)

    // Settings.Secure stores the default speech rate with 100 as normal speed.
    val rate =
      Settings.Secure.getInt(context.contentResolver, Settings.Secure.TTS_DEFAULT_RATE, 100)
    // 0.08 per character, scaled inversely by the system TTS rate. The rate falls back to 100 when
    // unset. E.g. 50 characters at rate 100 give 4.0, and at rate 200 they give 2.0.
    speakDuration = speakText.length * 0.08F * 100F / rate

    return rootView
  }

  public override fun onStart() {
    super.onStart()
    // Recorded before the coroutine launches, so elapsed time counts from this start.
    startTime = System.currentTimeMillis()

    // GlobalScope is not tied to this fragment, so the coroutine is not cancelled when the
    // fragment stops or is destroyed.
    GlobalScope.launch(
      Dispatchers.Main,
      block = SpeakStartContinuation(this, null) as suspend CoroutineScope.() -> Unit
    )
  }
  override fun onDestroyView() {
    super.onDestroyView()
    // The fragment is still attached during onDestroyView, so requireContext succeeds here.
    statusBarController.onValue(requireContext().getColor(R.color.statusbar_default))
  }
}
