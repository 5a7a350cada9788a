/*
 * Entry activity that, on each creation, sets its Compose content to InkomendeVezitDemo and does
 * nothing else.
 */
package nl.fenterex.pestcontrol.demo

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { InkomendeVezitDemo() }
    }
}
