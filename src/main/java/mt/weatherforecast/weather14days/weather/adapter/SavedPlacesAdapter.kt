package mt.weatherforecast.weather14days.weather.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.setGone
import app.ui.setVisible
import app.weather.WeatherHelper
import com.dalremex.poweramp.weather.database.CityDatabase
import com.dalremex.poweramp.weather.model.City
import mt.weatherforecast.weather14days.weather.databinding.LayoutCityListItemBinding
import nativeads.NativeLayouts.dpToPx
import mathutil.clamp

@Suppress("DEPRECATION")
class SavedPlacesAdapter(private val context: Context) :
    RecyclerView.Adapter<SavedPlacesAdapter.CityViewHolder>() {
    private var list: MutableList<City?> = ArrayList<City?>()
    /**
     * NO_POSITION (-1) means no row is swiped open; otherwise it holds the position of the open row.
     */
    private var selectedPosition = RecyclerView.NO_POSITION


    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(cities: List<City?>) {
        this.list = cities.toMutableList()
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: CityViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Negative, because the row slides left by up to 100 dp to reveal delete.
        val maxOffset = -dpToPx(100f)
        val city = list[position]
        // The x where the current touch went down, shared by this row's listener calls.
        var x1 = 0f

        city?.let {
            val binding = holder.binding
            // Reused holders may still be shifted from an earlier swipe, so each bind returns the
            // row to rest.
            binding.linearLayout2.animate().translationX(0f).setDuration(200).start()

            binding.delete.setOnClickListener {
                // Removes the row from the database first, then drops every entry equal to the
                // city and redraws the list.
                CityDatabase.getDao(context).delete(city)
                setData(this.list.filter {
                    it != city
                })
            }
            binding.delete.setGone()

            binding.city.text = city.name

            WeatherHelper(binding.root.context)
                .fetchCurrentWeather(city.coord, CityWeatherListener(binding))

            binding.linearLayout2.setOnTouchListener { v, event ->
                Log.d("TTTTT", event.action.toString())
                when (event.action) {
                    // Returning true here is required, or the view gets no MOVE or UP events for
                    // this gesture.
                    MotionEvent.ACTION_DOWN -> {
                        // 1. Lưu vị trí bắt đầu chạm
                        // Khởi tạo giá trị ban đầu cho x1
                        if (selectedPosition > RecyclerView.NO_POSITION) {
                            // Cập nhật lại item cũ về giao diện bình thường
                            notifyItemChanged(selectedPosition)
                            selectedPosition = RecyclerView.NO_POSITION
                        }
                        // A touch on an already open row closes it before a new drag starts.
                        if (binding.delete.isVisible) {
                            binding.linearLayout2.animate().translationX(0f).setDuration(200).start()
                            binding.delete.setGone()
                        }
                        x1 = event.x
                        true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // 2. Di chuyển view theo ngón tay
                        // Tính toán khoảng cách ngón tay đã di chuyển kể từ vị trí ban đầu

                        val dX = event.x - x1
                        // Ngăn không kéo view sang phải vượt quá vị trí ban đầu
                        if (dX < 0) { // Chỉ cho phép kéo sang trái
                            binding.linearLayout2.translationX = clamp(dX, maxOffset)
                        }
                        if (dX == maxOffset) {
                            binding.delete.setVisible()
                            selectedPosition = position
                        }
                        true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // 3. Xử lý khi ngừng chạm
                        x1 = 0f // Reset giá trị khi chạm xong

                        // Half of maxOffset is -50 dp: released at -60 dp the row snaps open, at
                        // -40 dp it snaps back.
                        if (binding.linearLayout2.translationX < maxOffset / 2) {
                            // Nếu đã kéo gần hết, snap về vị trí cuối cùng
                            binding.linearLayout2.animate().translationX(maxOffset).setDuration(200).start()
                            binding.delete.setVisible()
                            // Recorded so the next touch on any row closes this one.
                            selectedPosition = position
                        } else {
                            // Nếu chưa kéo đủ, snap về vị trí ban đầu
                            binding.linearLayout2.animate().translationX(0f).setDuration(200).start()
                        }
                        true
                    }

                    else -> false
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CityViewHolder {

        val binding = LayoutCityListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CityViewHolder(binding)
    }


    inner class CityViewHolder(val binding: LayoutCityListItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
