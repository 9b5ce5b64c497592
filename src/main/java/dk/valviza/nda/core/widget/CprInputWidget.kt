package dk.valviza.nda.core.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.time.DateTimeException
import java.time.LocalDate

/**
 * The input of a Danish personal number (CPR, ten digits, the first six the birth date DDMMYY).
 * [cprValue] holds the number once the ten digits make a valid one, and null otherwise.
 */
class CprInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mutableCprValue = MutableLiveData<String?>(null)
    val cprValue: LiveData<String?> = mutableCprValue

    val input = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(10))
    }

    init {
        addView(input)
        input.doOnTextChanged { text, _, _, _ ->
            val cprNumber = text.toString().takeIf { isValidCpr(it) }
            if (mutableCprValue.value != cprNumber) {
                mutableCprValue.value = cprNumber
            }
        }
    }

    companion object {
        /**
         * Ten digits whose first six are a date (DDMMYY).
         */
        @JvmStatic
        fun isValidCpr(text: String): Boolean {
            if (text.length != 10 || !text.all { it.isDigit() }) return false
            return try {
                LocalDate.of(2000 + text.substring(4, 6).toInt(), text.substring(2, 4).toInt(), text.substring(0, 2).toInt())
                true
            } catch (e: DateTimeException) {
                false
            }
        }
    }
}
