/*
 * Shows a list of InspiratorCardModel as picture-and-title cards. setDataAndListener swaps in the
 * list and the ExperienceTracker together and redraws every card, and onBindViewHolder wires each
 * card's click to that tracker's onItemClick.
 */
package com.evsavel.app.ui.inspirator.renderers

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.evsavel.app.R
import com.evsavel.app.data.inspirator.model.InspiratorCardModel

import unnamed.ExperienceTracker

/**
 * The cards of one inspirator row (continents or trip types): picture and title; a click on a
 * card tells the listener its position, with the card and its title view.
 */
class InspiratorCardAdapter : RecyclerView.Adapter<InspiratorCardAdapter.CardViewHolder>() {

    private var cards: List<InspiratorCardModel> = emptyList()
    private var listener: ExperienceTracker? = null

    fun setDataAndListener(cards: List<InspiratorCardModel>, listener: ExperienceTracker) {
        this.cards = cards
        this.listener = listener
        notifyDataSetChanged()
    }

    /**
     * getOrNull gives null instead of throwing for a position outside the list, such as -1 or
     * cards.size.
     */
    fun getItem(position: Int): InspiratorCardModel? = cards.getOrNull(position)

    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_inspirator_card, parent, false)
        return CardViewHolder(view)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = cards[position]
        holder.image.setImageResource(card.drawable)
        holder.name.setText(card.name)
        // adapterPosition is read at click time, so a card that has moved since it was bound
        // reports where it is now. A tap before any listener is set does nothing.
        holder.itemView.setOnClickListener { view ->
            listener?.onItemClick(holder.adapterPosition, view, holder.name)
        }
    }

    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<View>(R.id.inspirator_card_image) as ImageView
        val name: TextView = view.findViewById<View>(R.id.inspirator_card_name) as TextView
    }
}
